package unnamed

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Once the person has read why the order ended, the screen starts over.
 */
class OrderCancelledDialogSubscriber(
    private val completion: Completable,
    private val fragment: OrderMapFragment
) : () -> Unit {
    override fun invoke() {
        completion.subscribeBy(onComplete = { fragment.presenter.resetOrder() }, onError = { fragment.logger.error(it) })
            .addTo(fragment.disposables)
    }
}
