package unnamed

import unnamed.OrderViewModel as MapPresenter

/**
 * Forwards the flag to the presenter unchanged.
 */
class MyLocationEnabledRef(private val receiver: MapPresenter) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        return receiver.onMyLocationEnabled(p1)
    }
}
