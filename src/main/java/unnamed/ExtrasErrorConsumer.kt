package unnamed

import io.reactivex.functions.Consumer

/**
 * A failure of the extras screen is logged; the order stays as it was.
 */
class ExtrasErrorConsumer(private val presenter: OrderViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.logger.error("onExtrasSet", error)
    }
}
