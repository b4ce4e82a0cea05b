package unnamed

import com.belveto.passenger.data.model.Order

/**
 * The order after the service change: the map screen shows it.
 */
class ServiceChangedHandler(private val presenter: OrderViewModel) : (Order) -> Unit {
    override fun invoke(order: Order) {
        presenter.setOrder(order)
    }
}

/**
 * A failed service change is logged; the list keeps the order's service.
 */
class ServiceChangeFailedHandler(private val presenter: OrderViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.logger.error("onServiceSelected", error)
    }
}
