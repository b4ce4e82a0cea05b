package unnamed

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.belveto.passenger.data.model.Place
import io.reactivex.Single

/**
 * Where the order screens find places: by search term near a location, and the place at a point
 * of the map.
 */
interface PlaceRepository {
    fun searchPlaces(term: String, location: Location?): Single<List<Place>>

    fun getPlaceByLatLng(latLng: LatLng): Single<Place>
}
