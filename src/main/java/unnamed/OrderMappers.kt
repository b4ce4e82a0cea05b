package unnamed

import com.belveto.passenger.data.model.Order
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The mappings of ResponseMapper.java that OrderRemoteDataSource applies, one function each, so
 * that they can be handed to Rx by reference.
 */
@Suppress("UNCHECKED_CAST")
object OrderMappers {
    /** OrderQuery: the order, or empty when there is none. */
    fun mapOrder(data: Any): Maybe<Order> = ResponseMapper.orderMapper.apply(data) as Maybe<Order>

    /** RideListQuery: the past orders. */
    fun mapOrders(data: Any): Single<List<Order>> = ResponseMapper.rideListMapper.apply(data) as Single<List<Order>>

    /** An order pushed over the socket. */
    fun mapOrderEvent(json: JsonObject): Order = ResponseMapper.orderJsonMapper.apply(json) as Order

    fun mapPublishedOrder(data: Any): Single<Order> = ResponseMapper.orderStatusMapper.apply(data) as Single<Order>

    fun mapDraft(data: Any): Single<Order> = ResponseMapper.orderResultMapper.apply(data) as Single<Order>

    fun mapNote(data: Any): Single<Order> = ResponseMapper.rideRatingMapper.apply(data) as Single<Order>

    fun mapPaymentMethod(data: Any): Single<Order> = ResponseMapper.rideCancelMapper.apply(data) as Single<Order>

    fun mapPassengerCount(data: Any): Single<Order> = ResponseMapper.rideFinishMapper.apply(data) as Single<Order>

    fun mapExtras(data: Any): Single<Order> = ResponseMapper.rideUpdateMapper.apply(data) as Single<Order>

    /** OrderPayQuery: the paid order, the error, or empty. */
    fun mapPayment(data: Any): Maybe<Order> = ResponseMapper.orderOrErrorMapper.apply(data) as Maybe<Order>

    /** OrderCancelMutation: done, or the error. */
    fun mapCancel(data: Any): Completable = ResponseMapper.errorResultMapper.apply(data) as Completable
}
