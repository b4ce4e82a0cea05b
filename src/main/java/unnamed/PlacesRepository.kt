/*
 * Implements PlaceRepository by forwarding both lookups to the places service from AppModule. The
 * service is resolved on the first call and reused afterwards, and its Single is returned as is.
 */
package unnamed

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.belveto.passenger.data.model.Place
import io.reactivex.Single

class PlacesRepository : PlaceRepository {
    val serviceLazy = lazy { AppModule.placesService }

    override fun searchPlaces(term: String, location: Location?): Single<List<Place>> {
        val service = serviceLazy.value

        return service.searchPlaces(term, location)
    }

    override fun getPlaceByLatLng(latLng: LatLng): Single<Place> {
        val service = serviceLazy.value

        return service.getPlaceByLatLng(latLng)
    }
}
