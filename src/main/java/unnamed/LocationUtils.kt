package unnamed

import com.google.android.gms.location.LocationRequest

/**
 * The location request the order map follows the own location with.
 */
object LocationUtils {
    /** High accuracy, an update every 5 s at most and every 1 s at the fastest. */
    @JvmStatic
    fun createLocationRequest(): LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(5000)
        .setFastestInterval(1000)
}
