/*
 * Bound reference to OrderViewModel.setOrder that casts its captured receiver and passes the given
 * Order to setOrder.
 */
package unnamed

import com.belveto.passenger.data.model.Order
import kotlin.jvm.internal.FunctionReference

internal class SetOrderReference2(receiver: Any?) : FunctionReference(1, receiver, OrderViewModel::class.java, "setOrder", "setOrder(Lcom/belveto/passenger/data/model/Order;)V", 0), OneArgFunction<Order, Any?> {
    override fun invoke(order: Order) {
        (receiver as OrderViewModel).setOrder(order)
    }
}
