package unnamed

import androidx.fragment.app.Fragment
import com.belveto.passenger.data.model.Order
import kotlin.reflect.KProperty

class OrderArgumentLoader(
    val fragment: Any,
    val property: KProperty<*>
): Function0<Order?> {
    override operator fun invoke(): Order? {
        // Null arguments, a missing key or a null order (the map opened without one) give null.
        return (fragment as Fragment).arguments?.get(property.name) as Order?
    }
}
