package unnamed

import com.google.android.gms.maps.model.LatLng

/** A ride's route as the map draws it (RideMapView.drawPolyline): its points in order. */
typealias Route = List<LatLng>
