package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function

/**
 * The camera: a move that a person starts by gesture frees the map from following the location;
 * an idle camera is read as its centre, and equal centres are passed on once.
 */
class CameraListener(private val fragment: OrderMapFragment) : GoogleMap.OnCameraMoveStartedListener,
    Function<Unit, LatLng>, BiPredicate<LatLng, LatLng> {
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            fragment.presenter.setAnchoring(false)
            // The last target set by the app is dropped: a re-layout keeps the camera where the person moved it.
            fragment.cameraLatLng = null
            fragment.cameraBounds = null
        }
    }

    override fun apply(idle: Unit): LatLng = fragment.googleMap!!.cameraPosition.target

    override fun test(previous: LatLng, current: LatLng): Boolean = previous == current
}
