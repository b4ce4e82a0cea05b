package unnamed

import androidx.fragment.app.Fragment
import com.belveto.passenger.data.model.Order
import kotlin.reflect.KProperty

class OrderArgumentLoader(
    val fragment: Any,
    val property: KProperty<*>
): Function0<Order> {
    override operator fun invoke(): Order {
        // Null arguments or a missing key make the cast to Order throw.
        return (fragment as Fragment).arguments?.get(property.name) as Order
    }
}
