package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's screens in R.id.container: a tagged logger, subscriptions that end with the
 * screen, and the lifecycle its presenter follows.
 */
open class BaseFragment(val fragmentTag: String) : Fragment(), BaseScreen {
    val logger = AppLogger(fragmentTag)
    val disposables = CompositeDisposable()

    override val host: LifecycleOwner get() = this
    val scope: LifecycleOwner get() = this
    val viewScope: LifecycleOwner get() = this
    val presenterScope: LifecycleOwner get() = this

    /**
     * Runs the view update only while the screen is added and has its view; a failure is logged.
     */
    fun runSafely(block: () -> Unit) {
        if (!isAdded || view == null) return
        try {
            block()
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    fun hideKeyboard() {
        val view = view ?: return
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Takes the screen off its activity.
     */
    open fun detach() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
