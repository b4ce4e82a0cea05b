package unnamed

import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.Consumer

/**
 * The map screen's stream callbacks, chosen by kind: 0 a layout change of the map or its
 * barriers (the camera is placed again), 1 an error of that stream, 2 the camera's new centre.
 */
class OrderMapCallback(private val fragment: OrderMapFragment, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> fragment.updateCameraLocation()
            1 -> fragment.logger.error(value as Throwable)
            else -> fragment.presenter.onCameraMoved(value as LatLng)
        }
    }
}
