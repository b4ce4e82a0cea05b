/*
 * Logs the back stack's entry count at debug level each time the activity's fragment back stack
 * changes.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.belveto.passenger.presentation.main.MainActivity

class BackStackListener(val activity: MainActivity, val kind: Int) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        activity.logger.debug("back stack ${activity.supportFragmentManager.backStackEntryCount}")
    }
}
