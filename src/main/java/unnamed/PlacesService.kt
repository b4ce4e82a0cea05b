package unnamed

import android.location.Location
import com.apollographql.apollo.api.Input
import com.google.android.gms.maps.model.LatLng
import com.belveto.passenger.data.model.Place
import io.reactivex.Single
import com.belveto.passenger.data.model.Location as PlaceLocation

/**
 * The places the server knows (PlacesQuery): a search by term, nearest first around a location.
 * The place at a map point is named after the nearest known place but keeps the point itself, or
 * is named by its coordinates when there is none.
 */
class PlacesService : BaseRemoteDataSource("PlacesService") {

    @Suppress("UNCHECKED_CAST")
    fun searchPlaces(term: String, location: Location?): Single<List<Place>> {
        val query = PlacesQuery(
            term,
            if (location == null) Input.absent() else Input.fromNullable(location.latitude),
            if (location == null) Input.absent() else Input.fromNullable(location.longitude)
        )
        return rxQuery(query, apolloClient).map { ResponseMapper.placeListMapper.apply(it) as List<Place> }
    }

    fun getPlaceByLatLng(latLng: LatLng): Single<Place> {
        val point = PlaceLocation(latLng.latitude, latLng.longitude)
        val query = PlacesQuery("", Input.fromNullable(point.latitude), Input.fromNullable(point.longitude))
        return rxQuery(query, apolloClient)
            .map { LocationPlaceResolver(point, 0).apply(PlacesResponse.Result(it as PlacesQuery.Data)) as Place }
            .onErrorReturn { error ->
                logger.warn("getPlaceByLatLng $latLng", error)
                LocationPlaceResolver(point, 1).apply(error) as Place
            }
    }
}
