package unnamed

import androidx.fragment.app.FragmentActivity
import io.reactivex.Maybe

/**
 * Opens a screen that hands a value back: the screen goes over the current one (back returns),
 * and the value comes through the returned Maybe, which completes empty when the screen closes
 * without one.
 */
object ScreenLauncher {
    fun <T> show(activity: FragmentActivity, fragment: BaseResultFragment<T>): Maybe<T & Any> {
        FragmentTransactions.addFragmentWithBackStack(activity.supportFragmentManager, fragment)
        return fragment.result
    }
}
