/*
 * Callable reference to OrderViewModel.setOrder. Invoking it passes the order, which may be null,
 * to the bound receiver, and that receiver must be an OrderViewModel.
 */
package unnamed

import com.belveto.passenger.data.model.Order
import kotlin.jvm.internal.FunctionReference

class SetOrderReference(owner: Any?) :
    FunctionReference(1, owner, OrderViewModel::class.java, "setOrder", "setOrder(Lcom/belveto/passenger/data/model/Order;)V", 0),
    (Order?) -> Any? {
    override fun invoke(order: Order?) {
        (this.receiver as OrderViewModel).setOrder(order)
    }
}
