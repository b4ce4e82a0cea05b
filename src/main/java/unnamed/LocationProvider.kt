package unnamed

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import io.reactivex.Observable

/**
 * The device's fused location, as Rx streams (rxlocation): client.locations(request) emits each
 * location update for the request while subscribed.
 */
class LocationProvider(@JvmField val context: Context) {
    val client = Client(RxLocation(context))

    class Client(private val rxLocation: RxLocation) {
        fun locations(request: LocationRequest): Observable<Location> = rxLocation.location().updates(request)

        /** The rxlocation entry point, for the device's location settings check. */
        val api: RxLocation get() = rxLocation
    }
}
