package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * The note the person wrote for the driver: it is sent with the order, and the order that comes back is shown.
 */
class NoteResultConsumer(private val presenter: OrderViewModel) : Consumer<String> {
    override fun accept(value: String) {
        val order = presenter.order ?: return
        presenter.logger.debug("onNoteSet $value")
        presenter.orderRepository.setNote(order.id, value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ presenter.setOrder(it) }, { presenter.logger.error("onNoteSet", it) })
            .addTo(presenter.disposables)
    }
}
