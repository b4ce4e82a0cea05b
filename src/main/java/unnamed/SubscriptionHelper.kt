package unnamed

import io.reactivex.disposables.Disposable

/**
 * Ends a running subscription.
 */
object SubscriptionHelper {
    fun dispose(subscription: Disposable) = subscription.dispose()
}
