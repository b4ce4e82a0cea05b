/*
 * Places, moves or removes the single marker stored under markerId. When both a map and a position
 * are given, the existing marker is moved and rotated, or a new one is built at z-index 2 and
 * stored in the fragment's markers table. When either is missing, the marker stored under markerId
 * is removed from the map and from the table.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

internal class MarkerUpdater(
    private val map: GoogleMap?,
    private val latLng: LatLng?,
    private val fragment: OrderMapFragment,
    private val markerId: String,
    private val existing: Marker?,
    private val anchorY: Float,
    private val icon: Lazy<BitmapDescriptor>,
    private val bearing: Float
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (map != null && latLng != null) {
            // The existing marker passed in is moved as given; it is not looked up in or written
            // back to the markers table here.
            existing?.let { marker ->
                marker.position = latLng
                marker.rotation = bearing
            } ?: run {
                // The horizontal anchor is fixed at the centre, and anchorY picks the vertical
                // point: 1.0 puts the icon's bottom edge on the position and 0.5 puts its middle
                // there.
                val markerOptions = MarkerOptions().position(latLng!!)
                    .anchor(0.5f, anchorY)
                    .icon(icon.value)
                    .zIndex(2.0f)
                    .rotation(bearing)
                val marker = map!!.addMarker(markerOptions)
                marker?.let { fragment.markers[markerId] = it }
            }
        } else {
            fragment.markers[markerId]?.remove()
            fragment.markers.remove(markerId)
        }
    }


}
