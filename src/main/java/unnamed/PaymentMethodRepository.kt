/*
 * Puts a local PaymentMethodCache and a remote PaymentMethodService, both fetched lazily from
 * AppModule, behind the payment interfaces. Adding, listing and deleting cards go to the server,
 * and each request is wrapped together with a ResultConsumer or CardAction bound to this
 * repository. The chosen payment method lives only in memory and is broadcast through selections.
 */
package unnamed

import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.User
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Objects
import io.reactivex.Completable

class PaymentMethodRepository : PaymentMethodDataSource, PaymentRepository {

    private val local: PaymentMethodCache by lazy { AppModule.paymentMethodCache }

    private val remote: PaymentMethodService by lazy { AppModule.paymentMethodService }

    override fun addCard(
        brand: String,
        number: String?,
        expiry: String?,
        cvc: String?
    ): Observable2<PaymentCard> {
        val request = this.exposeRemote().addCard(brand, number, expiry, cvc)
        val onAdded = ResultConsumer(this, 0)
        val peek = SuccessPeekObservable2(request, onAdded)
        return peek
    }

    /**
     * The method new orders are paid with, as last chosen; null (cash) until one is.
     */
    override var paymentMethod: PaymentMethod? = null
        private set

    /**
     * Each method chosen from now on.
     */
    val selections: PublishSubject<PaymentMethod> = PublishSubject.create()

    fun selectPaymentMethod(method: PaymentMethod?) {
        paymentMethod = method
        // A null choice is stored but not emitted, because a PublishSubject rejects null items.
        if (method != null) selections.onNext(method)
    }

    /**
     * Makes the method the user's default on the server.
     */
    fun saveDefaultMethod(method: PaymentMethod): Observable2<User> = exposeRemote().setDefaultMethod(method)

    fun local(): PaymentMethodCache = exposeLocal()

    /**
     * Forwards to addCard, with suffix, validity and stripeId passed as number, expiry and cvc.
     */
    override fun addPaymentCard(brand: String, suffix: String?, validity: String?, stripeId: String?) =
        addCard(brand, suffix, validity, stripeId)

    fun exposeLocal(): PaymentMethodCache {
        return this.local
    }

    fun exposeRemote(): PaymentMethodService {
        return this.remote
    }

    // Emits the cached methods, then the fetched ones, then further local updates.
    override fun getPaymentMethods(): Observable<MutableList<PaymentMethod>> {
        val cached = Observable.just(this.exposeLocal().getPaymentMethods())
        val fetched = this.exposeRemote().fetchPaymentMethods().toObservable()
        val onFetched = ResultConsumer(this, 1)
        val defaultAction = Functions.defaultAction
        val fetchedPeek = PeekObservable(fetched, onFetched, defaultAction)
        val observed = this.exposeLocal().observePaymentMethods()
        // Fails early with a message, rather than inside concat, if the cache returns no stream.
        Objects.requireNonNull(observed, "source3 is null")
        // concat subscribes to one source at a time, so local updates are observed only after the
        // fetch completes, and a failed fetch ends the stream before them.
        val combined = Observable.concat(cached, fetchedPeek, observed)
        return combined
    }

    override fun fetchPaymentSetup(): Observable2<PaymentSetup> {
        return this.exposeRemote().fetchPaymentSetup()
    }

    override fun removeCard(card: PaymentCard): Completable {
        // The server deletes by the card's id, while the whole card goes to CardAction together
        // with this repository.
        val request = this.exposeRemote().deleteCard(card.id)
        val onRemoved = CardAction(this, card)
        val defaultAction = Functions.defaultAction
        val peek = PeekFlow(request, defaultAction, onRemoved)
        return peek
    }

    override fun saveCard(paymentCard: PaymentCard) {
        this.exposeLocal().saveCard(paymentCard)
    }
}
