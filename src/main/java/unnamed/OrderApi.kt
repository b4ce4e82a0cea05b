package unnamed

import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.Place
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The order operations of the API server (OrderRemoteDataSource), as OrderRepository calls them.
 */
interface OrderApi {
    /** The current order as the server pushes it, with a poll after silence. */
    fun getOrderStream(): Observable<Order>

    /** The current order (id null) or the one with this id; empty when there is none. */
    fun fetchCurrentOrder(id: String?): Maybe<Order>

    /** The user's past orders. */
    fun fetchRides(id: String?): Single<List<Order>>

    /** Publishes the draft with this id. */
    fun fetchOrder(id: String?): Single<Order>

    fun setAddresses(id: String, address: Place, destination: Place): Single<Order>

    fun setNote(id: String, note: String?): Single<Order>

    fun rateOrder(id: String, rating: Int): Completable

    fun sendFeedback(id: String, reason: String?, rating: Int): Completable

    fun payOrder(id: String): Maybe<Order>

    fun setService(id: String, serviceId: String?): Single<Order>

    fun cancelOrder(id: String): Completable

    fun setPaymentMethod(id: String, paymentCardId: String?, billingUnitId: String?): Single<Order>

    /** Sets the passenger count. */
    fun setRating(id: String, rating: Int): Single<Order>

    fun setExtras(id: String, extras: List<String>?): Single<Order>

    /** Makes a draft order of this mode between the two places. */
    fun setRideMode(mode: AddressTitles, destination: Place, intermediatePlace: Place): Single<Order>
}
