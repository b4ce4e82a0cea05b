/*
 * Sends order queries and mutations through rxQuery on apolloClient and maps each response to
 * Order values with OrderMappers. setAddresses and setService discard the mutation result and
 * refetch the current order instead. getOrderStream merges subscription events with a one-second
 * polling loop. That loop refetches only when lastFetchTime is older than timeoutMillis, and
 * fetchCurrentOrder resets lastFetchTime, so the two share that timestamp.
 */
package unnamed

import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.Place
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import unnamed.AddressTitles
import unnamed.OrderMappers

class OrderRemoteDataSource : BaseRemoteDataSource("OrderRemoteStorage"),
    OrderApi {
    override fun fetchCurrentOrder(id: String?): Maybe<Order> {
        logger.log("getOrder")
        // Set before the query runs, so polling counts from the request start and skips refetching
        // while this fetch is recent.
        lastFetchTime = now()
        val request = OrderQuery(id.toInput())
        return rxQuery(request, apolloClient).flatMapMaybe(OrderMappers::mapOrder)
    }

    override fun fetchRides(id: String?): Single<List<Order>> {
        val request = RideListQuery()
        return rxQuery(request, apolloClient).flatMap(OrderMappers::mapOrders)
    }

    override fun getOrderStream(): Observable<Order> {
        logger.log("subscribe")
        // Disposing the merged stream reaches this source and runs close().
        val updates = subscriptionClient.subscribe(
            "order",
            MeProfileDocuments.QUERY_DOCUMENT,
            OrderQuery.OPERATION_NAME
        )
            .map(OrderMappers::mapOrderEvent)
            .doOnDispose { close() }
        // Refetches the order when it has not been fetched for longer than timeoutMillis
        val polling = Observable.timer(1, TimeUnit.SECONDS)
            .flatMap {
                // Example: with timeoutMillis 9900 and the last fetch 10000 ms ago, 9900 < 10000
                // triggers a refetch; at 9000 ms ago it emits nothing.
                if (timeoutMillis < (now() - lastFetchTime)) {
                    fetchCurrentOrder(null).toObservable()
                } else {
                    Observable.empty()
                }
            }
        // repeat() resubscribes the timer after each tick completes, giving a check about every
        // second; doOnSubscribe restarts the clock, so the first refetch waits out timeoutMillis.
        return Observable.merge(updates, polling.repeat())
            .doOnSubscribe { lastFetchTime = now() }
    }

    override fun fetchOrder(id: String?): Single<Order> {
        val request = OrderPublishMutation(id)
        return rxQuery(request, apolloClient).flatMap(OrderMappers::mapPublishedOrder)
    }

    override fun setAddresses(
        id: String, from: Place, to: Place
    ): Single<Order> {
        val request = OrderByRouteQuery(id, from.toMarkerData(), to.toMarkerData())
        // The returned Order comes from a fresh fetchCurrentOrder, and an empty Maybe makes
        // toSingle fail.
        return rxQuery(request, apolloClient).flatMap { fetchCurrentOrder(null).toSingle() }
    }

    override fun setNote(id: String, comment: String?): Single<Order> {
        val request = OrderSetNoteMutation(id, comment.toInput())
        return rxQuery(request, apolloClient).flatMap(OrderMappers::mapNote)
    }

    override fun rateOrder(id: String, rating: Int): Completable {
        val request = OrderRatingMutation(id, rating)
        // onErrorComplete swallows errors, so callers see completion even when rating fails.
        return rxQuery(request, apolloClient).ignoreElement().onErrorComplete()
    }

    override fun sendFeedback(id: String, comment: String?, rate: Int): Completable {
        val request = OrderFeedbackMutation(id, rate.toInput(), comment.toInput())
        return rxQuery(request, apolloClient).ignoreElement().onErrorComplete()
    }

    override fun payOrder(id: String): Maybe<Order> {
        val request = OrderPayQuery(id)
        return rxQuery(request, apolloClient).flatMapMaybe(OrderMappers::mapPayment)
    }

    override fun setService(id: String, opid: String?): Single<Order> {
        val request =
            OrderSetServiceMutation(id, opid.toInput())
        return rxQuery(request, apolloClient).flatMap { fetchCurrentOrder(null).toSingle() }
    }

    override fun cancelOrder(id: String): Completable {
        val request = OrderCancelMutation(id)
        return rxQuery(request, apolloClient).flatMapCompletable(OrderMappers::mapCancel)
    }

    override fun setPaymentMethod(
        id: String,
        from: String?,
        to: String?
    ): Single<Order> {
        val request =
            OrderSetPaymentMethodMutation(id, from.toInput(), to.toInput())
        return rxQuery(request, apolloClient).flatMap(OrderMappers::mapPaymentMethod)
    }

    override fun setRating(id: String, count: Int): Single<Order> {
        val request = OrderSetPassengerCountMutation(id, count.toInput())
        return rxQuery(request, apolloClient).flatMap(OrderMappers::mapPassengerCount)
    }

    override fun setExtras(id: String, tags: List<String>?): Single<Order> {
        val request = OrderSetExtrasMutation(id, tags.toInput())
        return rxQuery(request, apolloClient).flatMap(OrderMappers::mapExtras)
    }

    override fun setRideMode(mode: AddressTitles, from: Place, to: Place): Single<Order> {
        val request =
            OrderDraftMutation(mode.orderModeName, from.toMarkerData(), to.toMarkerData())
        return rxQuery(request, apolloClient).flatMap(OrderMappers::mapDraft)
    }

    /**
     * Set at construction, on each current-order fetch and on stream subscription; read by the
     * polling check.
     */
    var lastFetchTime = now()
    /**
     * Staleness threshold in milliseconds that the gap since lastFetchTime must exceed before
     * polling refetches.
     */
    var timeoutMillis = 9900L
}
