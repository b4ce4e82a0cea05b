package unnamed

import com.belveto.passenger.data.model.User

/**
 * The profile screen as its presenter drives it.
 */
interface ProfileView {
    fun setLoading(loading: Boolean)

    fun showUser(user: User)

    fun showError(error: Throwable)
}
