package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the presenters: follows its screen's lifecycle from attach to detach; the
 * subscriptions end on detach.
 */
open class BasePresenter(tag: String, val host: LifecycleOwner?) : DefaultLifecycleObserver {
    /**
     * A presenter known only by its screen's tag follows no lifecycle.
     */
    constructor(tag: String, screenTag: String?) : this(tag, null as LifecycleOwner?)

    @JvmField
    val logger = AppLogger(tag)
    @JvmField
    val disposables = CompositeDisposable()

    open fun attach() {
        logger.debug("attach")
        host?.lifecycle?.addObserver(this)
    }

    open fun detach() {
        logger.debug("detach")
        host?.lifecycle?.removeObserver(this)
        disposables.clear()
    }

    open fun onStart() {
    }

    open fun onStop() {
    }

    override fun onStart(owner: LifecycleOwner) = onStart()

    override fun onStop(owner: LifecycleOwner) = onStop()
}
