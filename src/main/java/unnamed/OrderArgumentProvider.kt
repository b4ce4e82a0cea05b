/*
 * Supplies an Order read from a fragment's arguments, using the name of the given property as the
 * key.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.belveto.passenger.data.model.Order
import kotlin.jvm.internal.Lambda
import kotlin.Function0

internal class OrderArgumentProvider(
    private val fragment: Any,
    private val property: NamedProperty
) : Lambda<Order>(0), Function0<Order> {

    /**
     * A missing argument or missing bundle gives null, and the cast to Order then throws.
     */
    override fun invoke(): Order =
        (fragment as Fragment).arguments?.get(property.name) as Order
}
