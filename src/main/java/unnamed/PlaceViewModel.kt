package unnamed

import android.location.Location
import com.belveto.passenger.data.model.Place
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The place screen's search: each query typed into the pickup or dropoff field is searched near
 * the location, and the results go to the listener as selections for that field. A newer query
 * replaces a search still running. An empty term offers the own location first.
 */
class PlaceViewModel(private val listener: ItemsListener, private val location: Location?) {
    private val logger = Logger("PlaceViewModel")
    private val placeRepository: PlaceRepository by lazy { AppModule.placeRepository.value }
    private val disposables = CompositeDisposable()

    val searchQueries = SearchQueries()

    class SearchQueries {
        val queries: PublishSubject<PlaceSearch> = PublishSubject.create()

        fun publish(query: PlaceSearch) = queries.onNext(query)
    }

    fun start() {
        searchQueries.queries
            .switchMapSingle { query ->
                placeRepository.searchPlaces(query.term, location)
                    .subscribeOn(Schedulers.io())
                    .map { places -> selections(query, places) }
                    .doOnError { logger.error("searchPlaces ${query.term}", it) }
                    .onErrorReturnItem(selections(query, emptyList()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { listener.onItemsChanged(it) }, onError = { logger.error("start", it) })
            .addTo(disposables)
    }

    fun stop() {
        disposables.clear()
    }

    private fun selections(query: PlaceSearch, places: List<Place>): List<AddressSelection> {
        val myLocation = if (query.term.isEmpty() && location != null) listOf(Place.MY_LOCATION) else emptyList()
        return (myLocation + places).map { AddressSelection(query.addressType, it) }
    }
}
