/*
 * Contract of the order store that the screens use. getOrderStream emits the latest order state,
 * each order operation returns one RxJava result (most of them an Order), and start and stop
 * bracket the live updates.
 */
package unnamed

import com.belveto.passenger.data.model.Extra
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.Place
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The order store (OrderRepository): the latest order as a stream, the order operations, and
 * start/stop of the server's live order updates.
 */
interface IOrderRepository {
    fun getOrderStream(): Observable<OrderState<Order>>

    fun setAddresses(id: String, address: Place, destination: Place): Single<Order>

    /**
     * id is nullable here, unlike in the other operations.
     */
    fun fetchOrder(id: String?): Single<Order>

    /**
     * Maybe lets this complete with no order instead of failing.
     */
    fun fetchCurrentOrder(): Maybe<Order>

    fun setPaymentMethod(id: String, paymentMethod: PaymentMethod): Single<Order>

    fun fetchRides(): Single<List<Order>>

    fun setNote(id: String, note: String?): Single<Order>

    fun rateOrder(id: String, rating: Int): Completable

    fun setRating(id: String, rating: Int): Single<Order>

    /**
     * Maybe: paying may end without an Order.
     */
    fun payOrder(id: String): Maybe<Order>

    fun setExtras(id: String, extras: List<Extra>): Single<Order>

    fun start()

    fun stop()

    fun sendFeedback(id: String, reason: String?, rating: Int): Completable

    fun setService(id: String, serviceId: String?): Single<Order>

    fun cancelOrder(id: String): Completable

    fun setRideMode(mode: AddressTitles, destination: Place, intermediatePlace: Place): Single<Order>
}
