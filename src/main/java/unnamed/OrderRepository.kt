/*
 * Keeps the latest order in orderState, which getOrderStream hands out directly. Most order API
 * calls are wrapped so that their results pass through this repository's consumers and actions.
 * start() subscribes to the API's order stream, debounced by 100 ms and scheduled through
 * OrderStreams, and feeds each emission to onOrderUpdate. stop() disposes that subscription, and
 * checks on the stored Disposable make repeated start or stop calls return early. The API and the
 * message repository are looked up lazily from ServiceLocator.
 */
package unnamed

import com.belveto.passenger.data.model.Extra
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.Place
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableHide
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import unnamed.OrderStreams
import unnamed.TaggedComponent

class OrderRepository : TaggedComponent("OrderRepository"), IOrderRepository {
    /**
     * Resolved on first access, so constructing the repository does not touch ServiceLocator.
     */
    val orderApiLazy: Lazy<OrderApi> = lazy { ServiceLocator.orderApi }
    /**
     * Used here only to clear the unread-messages flag when onOrderUpdate switches to an order
     * with another id.
     */
    val orderNotifierLazy: Lazy<MessageRepository> = lazy { ServiceLocator.messagesRepository }
    val orderState: Channel2<OrderState<Order>> = Channel2()

    override fun getOrderStream(): Observable<OrderState<Order>> {
        return orderState
    }

    fun getOrderApi(): OrderApi = orderApiLazy.value

    override fun setAddresses(id: String, address: Place, destination: Place): Single<Order> {
        Logger.v(logger as Logger, "setAddresses $id,$address,$destination")
        // The index selects which callback of this repository receives the resulting order
        return SingleDoOnSuccess(getOrderApi().setAddresses(id, address, destination), OrderConsumer(this, 6))
    }

    override fun fetchOrder(id: String?): Single<Order> =
        SingleDoOnSuccess(getOrderApi().fetchOrder(id), OrderConsumer(this, 9))

    override fun fetchCurrentOrder(): Maybe<Order> {
        Logger.v(logger as Logger, "fetchOrder")
        // The inner wrapper puts OrderConsumer index 0 in its third slot with Actions.DEFAULT
        // last. The outer one adds OrderRepositoryAction index 0 in the last slot, so each handler
        // sits in its own layer.
        val withSuccess = Result2Peek(
            getOrderApi().fetchCurrentOrder(null), Actions.EMPTY, OrderConsumer(this, 0), Actions.DEFAULT
        )
        return Result2Peek(withSuccess, Actions.EMPTY, Actions.EMPTY, OrderRepositoryAction(this, 0))
    }

    /**
     * A missing card or billing unit is sent as a null id rather than rejected here.
     */
    override fun setPaymentMethod(id: String, paymentMethod: PaymentMethod): Single<Order> {
        Logger.v(logger as Logger, "setPaymentMethod $id $paymentMethod")
        return SingleDoOnSuccess(
            getOrderApi().setPaymentMethod(id, paymentMethod.paymentCard?.id, paymentMethod.billingUnit?.id),
            OrderConsumer(this, 7)
        )
    }

    /**
     * Not wrapped, so the fetched rides never pass through this repository's consumers or
     * orderState.
     */
    override fun fetchRides(): Single<List<Order>> {
        Logger.v(logger as Logger, "fetchRides")
        return getOrderApi().fetchRides(null)
    }

    /**
     * Decides whether an incoming order replaces the current one. Example: with no current order,
     * a finished incoming order with an id counts as idChanged. Because the current status check
     * yields null rather than true, it is also obsolete, so it is dropped.
     */
    fun onOrderUpdate(order: Order?) {
        val currentState = orderState.value
        val currentOrder = currentState?.order

        val orderChanged = order != currentOrder
        // Both sides may be null, so a null update while no order is held does not count as an id
        // change.
        val idChanged = order?.id != currentOrder?.id

        // A finished order with another id must not replace an order that is not finished yet
        val obsolete =
            idChanged && order?.status?.isFinished() == true && currentOrder?.status?.isFinished() != true

        // An order whose version sorts before the current one is older than what is already known
        val outOfSync = truncate(order?.version ?: "", 20) < truncate(currentOrder?.version ?: "", 20)
        // A missing version on either side becomes the empty string before both are truncated to
        // 20 and compared. The log keeps only non-null tags and builds the field diff only when
        // the update will be applied.
        Logger.v(
            logger as Logger, listOfNotNull(
                "onOrderUpdate",
                "obsolete".takeIf { obsolete },
                "outOfSync".takeIf { outOfSync },
                "changed".takeIf { orderChanged } ?: "same",
                if (orderChanged && !obsolete && !outOfSync) Order.DIFF.debug(currentOrder, order) else null,
                "hasObservers:${orderState.hasObservers()}"
            ).joinToString(",")
        )
        // Content equality never blocks publishing: an unchanged order is published again, because
        // orderChanged only affects the log.
        if (!obsolete && !outOfSync) {
            if (idChanged)
                // Runs whenever the id differs, including a switch to or from no order.
                orderNotifierLazy.value.setHasUnreadMessages(false)
            orderState.set(OrderState(order))
        }
    }

    override fun setNote(id: String, note: String?): Single<Order> {
        Logger.v(logger as Logger, "setNote $id $note")
        return SingleDoOnSuccess(getOrderApi().setNote(id, note), OrderConsumer(this, 5))
    }

    /**
     * Unlike setRating, the Completable carries no order, so nothing reaches this repository's
     * consumers.
     */
    override fun rateOrder(id: String, rating: Int): Completable {
        Logger.v(logger as Logger, "rate $id,rating:$rating")
        return getOrderApi().rateOrder(id, rating)
    }

    override fun setRating(id: String, rating: Int): Single<Order> =
        SingleDoOnSuccess(getOrderApi().setRating(id, rating), OrderConsumer(this, 3))

    override fun payOrder(id: String): Maybe<Order> {
        Logger.v(logger as Logger, "pay")
        val withSuccess = Result2Peek(
            getOrderApi().payOrder(id), Actions.EMPTY, OrderConsumer(this, 1), Actions.DEFAULT
        )
        return Result2Peek(withSuccess, Actions.EMPTY, Actions.EMPTY, OrderRepositoryAction(this, 1))
    }

    /**
     * Only the extras' keys are sent; an empty list sends an empty key list.
     */
    override fun setExtras(id: String, extras: List<Extra>): Single<Order> =
        SingleDoOnSuccess(getOrderApi().setExtras(id, extras.map { it.key }), OrderConsumer(this, 8))

    /**
     * Null until the first start. stop disposes it but keeps the reference, so a later start sees
     * it disposed and subscribes again.
     */
    var subscription: Disposable? = null

    override fun start() {
        val current = subscription
        if (current != null && !current.isDisposed()) return // already started
        (logger as Logger).d("start", null)
        val orderStream: Observable<Order> = ObservableHide(getOrderApi().getOrderStream())
        val scheduled = OrderStreams.applySchedulers(orderStream.debounceMillis(100L))
        // Of the four handlers, only OrderUpdateHandler changes state; the other three just log
        // whether orderState has observers.
        this.subscription = OrderStreams.subscribe(
            scheduled,
            SubscriptionStartHandler(this),
            SubscriptionEndHandler(this),
            OrderUpdateHandler(this),
            SubscriptionErrorHandler(this)
        )
    }

    override fun stop() {
        val subscription = subscription ?: return
        if (subscription.isDisposed()) return // already stopped
        (logger as Logger).d("stop", null)
        this@OrderRepository.subscription?.let { SubscriptionHelper.dispose(it) }
    }

    override fun sendFeedback(id: String, reason: String?, rating: Int): Completable {
        Logger.v(logger as Logger, "feedback $id,$rating,$reason")
        return getOrderApi().sendFeedback(id, reason, rating)
    }

    override fun setService(id: String, serviceId: String?): Single<Order> {
        Logger.v(logger as Logger, "setService $id $serviceId")
        return SingleDoOnSuccess(getOrderApi().setService(id, serviceId), OrderConsumer(this, 2))
    }

    /**
     * No order comes back, so only OrderRepositoryAction index 2 is attached through FlowOnEvent,
     * rather than an OrderConsumer.
     */
    override fun cancelOrder(id: String): Completable {
        Logger.v(logger as Logger, "cancelOrder $id")
        return FlowOnEvent(getOrderApi().cancelOrder(id), Actions.EMPTY, OrderRepositoryAction(this, 2))
    }

    override fun setRideMode(
        mode: AddressTitles, destination: Place, intermediatePlace: Place
    ): Single<Order> =
        SingleDoOnSuccess(getOrderApi().setRideMode(mode, destination, intermediatePlace), OrderConsumer(this, 4))

    class SubscriptionStartHandler(private val it: OrderRepository) : Function0<Unit> {
        override fun invoke() {
            val hasObservers = it.orderState.hasObservers()
            (it.logger as Logger).d("onSubscriptionStart hasObservers:$hasObservers", null)
        }
    }
    
    /**
     * Adapter handed to OrderStreams.subscribe so that each order emission reaches onOrderUpdate.
     */
    class OrderUpdateHandler(private val it: OrderRepository) : Function1<Order?, Unit> {
        override fun invoke(order: Order?) {
            it.onOrderUpdate(order)
        }

    }

    class SubscriptionErrorHandler(private val it: OrderRepository): Function1<Throwable,Unit> {
        override fun invoke(error: Throwable) {
            val hasObservers = it.orderState.hasObservers()
            (it.logger as Logger).e("onSubscriptionError hasObservers:$hasObservers", error)
        }

    }

    class SubscriptionEndHandler(private val it: OrderRepository) : Function0<Unit> {
        override fun invoke() {
            val hasObservers = it.orderState.hasObservers()
            (it.logger as Logger).d("onSubscriptionEnd hasObservers:$hasObservers", null)
        }
    }
}
