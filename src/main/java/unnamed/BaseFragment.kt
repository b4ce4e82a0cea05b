package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's screens in R.id.container: a tagged logger, subscriptions that end with the
 * screen, and the lifecycle its presenter follows.
 */
open class BaseFragment(val fragmentTag: String) : Fragment(), BaseScreen {
    @JvmField
    val logger = AppLogger(fragmentTag)
    @JvmField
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

    val subscriptions: CompositeDisposable get() = disposables

    /** A debug line under the screen's tag, built only when called (ChatFragment). */
    fun logD(message: () -> String) = logger.debug(message())

    /** A debug line under another tag (ChatFragment: NotificationHelper's). */
    fun logD(logger: Logger, message: () -> String) = logger.debug(message())

    /**
     * Back, as the system back button does it.
     */
    fun tryNavigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    fun hideKeyboard() {
        val view = view ?: return
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Takes the screen off its activity: pops its back stack entry (named by its tag) when it has
     * one, else removes it.
     */
    open fun detach() {
        if (!isAdded) return
        hideKeyboard()
        val fm = parentFragmentManager
        val entries = (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it).name }
        if (fragmentTag in entries) {
            fm.popBackStack(fragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            fm.beginTransaction().remove(this).commit()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
