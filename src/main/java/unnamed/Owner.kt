package unnamed

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the subscriptions that live as long as their owner; dispose ends them all.
 */
class Owner {
    val disposables = CompositeDisposable()

    fun dispose() = disposables.dispose()
}
