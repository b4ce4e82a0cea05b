package unnamed

import com.google.android.gms.maps.model.LatLng

/** A ride's route: its points in order. */
typealias Route = List<LatLng>
