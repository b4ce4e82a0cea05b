package unnamed

import com.belveto.passenger.data.model.Order
import io.reactivex.functions.Consumer

/**
 * Hands an order that an API call returned to OrderRepository.onOrderUpdate; kind names the call
 * (0 current, 1 pay, 2 service, 3 passenger count, 4 draft, 5 note, 6 addresses, 7 payment method,
 * 8 extras, 9 publish) and only shows in the log.
 */
class OrderConsumer(private val repository: OrderRepository, private val kind: Int) : Consumer<Order> {
    override fun accept(order: Order) {
        (repository.logger as Logger).verbose("order from call $kind")
        repository.onOrderUpdate(order)
    }
}
