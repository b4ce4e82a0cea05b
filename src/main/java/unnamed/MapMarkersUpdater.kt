/*
 * Keeps the fragment's driver marker table in step with a list of candidates. Each candidate id
 * gets one marker: it is created the first time the id appears and moved and rotated on later
 * calls. Markers whose ids are absent from the list are removed from the map and from the table.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.belveto.passenger.data.model.Candidate

internal class MapMarkersUpdater(
    private val candidates: List<Candidate>,
    private val fragment: OrderMapFragment,
    private val map: GoogleMap
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        candidates.forEach { candidate ->
            var marker = fragment.driverMarkers[candidate.id]
            val latLng = candidate.location.latLng
            if (marker == null) {
                // New driver markers are centred on the location, use the lazily loaded candidate
                // icon and sit at z-index 1, below the z-index 2 markers that MarkerUpdater draws.
                val markerOptions = MarkerOptions().position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(fragment.candidateIcon.value)
                    .rotation(candidate.bearing)
                    .zIndex(1.0f)
                marker = map.addMarker(markerOptions)
                // If addMarker returns null, nothing is stored, so the next call tries to add that
                // candidate's marker again.
                marker?.let { fragment.driverMarkers[candidate.id] = it }
            } else {
                marker.position = latLng
                marker.rotation = candidate.bearing
            }
        }
        // Drop markers of candidates that are no longer present
        val candidatesIds = candidates.map { it.id }
        // Example: stored keys {a, b, c} with candidates [a, c] leave {b} to remove, and an empty
        // candidate list removes every stored marker.
        val toRemove = fragment.driverMarkers.keys.minus(candidatesIds)
        toRemove.forEach { key ->
            fragment.driverMarkers[key]?.let { marker ->
                marker.remove()
                fragment.driverMarkers.remove(key)
            }
        }
    }


}
