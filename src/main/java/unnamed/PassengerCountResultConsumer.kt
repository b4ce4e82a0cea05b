package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * The chosen passenger count: it is sent with the order, and the order that comes back is shown.
 */
class PassengerCountResultConsumer(private val presenter: OrderViewModel) : Consumer<Int> {
    override fun accept(value: Int) {
        val order = presenter.order ?: return
        presenter.logger.debug("onPassengerCountSet $value")
        presenter.orderRepository.setRating(order.id, value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ presenter.setOrder(it) }, { presenter.logger.error("onPassengerCountSet", it) })
            .addTo(presenter.disposables)
    }
}
