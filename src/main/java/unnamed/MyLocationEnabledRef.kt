package unnamed

import unnamed.OrderViewModel

/**
 * Passes a boolean on to the view model's onMyLocationEnabled handler.
 */
class MyLocationEnabledRef(private val receiver: OrderViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        return receiver.onMyLocationEnabled(p1)
    }
}
