package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the presenters: follows its screen's lifecycle from attach to detach; the
 * subscriptions end on detach.
 */
open class BasePresenter(tag: String, val host: LifecycleOwner) : DefaultLifecycleObserver {
    val logger = AppLogger(tag)
    val disposables = CompositeDisposable()

    open fun attach() {
        logger.debug("attach")
        host.lifecycle.addObserver(this)
    }

    open fun detach() {
        logger.debug("detach")
        host.lifecycle.removeObserver(this)
        disposables.clear()
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    override fun onStart(owner: LifecycleOwner) = onStart()

    override fun onStop(owner: LifecycleOwner) = onStop()
}
