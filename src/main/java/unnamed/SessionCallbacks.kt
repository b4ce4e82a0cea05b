/*
 * Listener for a loaded user, a change of the loading flag, and finishing.
 */
package unnamed

import com.belveto.passenger.data.model.User

interface SessionCallbacks {
    fun onUserLoaded(user: User)
    fun onLoadingChanged(isConfirmed: Boolean)
    fun onFinished()
}
