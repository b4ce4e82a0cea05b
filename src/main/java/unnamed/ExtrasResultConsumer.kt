package unnamed

import com.belveto.passenger.data.model.Extra
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * The chosen extras: they are sent with the order, and the order that comes back is shown.
 */
class ExtrasResultConsumer(private val presenter: OrderViewModel) : Consumer<List<Extra>> {
    override fun accept(value: List<Extra>) {
        val order = presenter.order ?: return
        presenter.logger.debug("onExtrasSet $value")
        presenter.orderRepository.setExtras(order.id, value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ presenter.setOrder(it) }, { presenter.logger.error("onExtrasSet", it) })
            .addTo(presenter.disposables)
    }
}
