/*
 * Drives the payment methods screen. Each action shows progress, runs its repository call on the
 * io scheduler and updates the view from the main thread. Every subscription goes into
 * disposables, which are cleared when the host's lifecycle is destroyed. Adding a card first
 * fetches a payment setup, then opens a card form that may yield a card.
 */
package unnamed

import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lists the payment methods, adds a card (the Stripe card form when the server offers a Stripe
 * setup and the settings hold a Stripe key, else the server's web card form), removes a card, and
 * makes the chosen method the user's default.
 */
class PaymentMethodsPresenter(private val view: PaymentMethodsView) :
    BasePresenter("PaymentMethodsPresenter", view.host) {
    /**
     * Resolved on first use, not when the presenter is built.
     */
    val paymentRepository: PaymentMethodRepository by lazy { AppModule.paymentRepository() }
    private val navigator by lazy { AppModule.navigator() }

    init {
        // The list and requests end with the screen.
        view.host.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // clear, unlike dispose, leaves the container usable, so later calls can still add
            // subscriptions.
            override fun onDestroy(owner: LifecycleOwner) = disposables.clear()
        })
    }

    fun loadPaymentMethods() {
        view.showProgress(true)
        // The list source is an Observable, so each emission hides progress and replaces the list
        // shown.
        disposables.add(
            paymentRepository.getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showProgress(false)
                    view.setPaymentMethods(it)
                }, {
                    logger.error("loadPaymentMethods", it)
                    view.showProgress(false)
                })
        )
    }

    fun addPaymentCard() {
        logger.info("addPaymentCard")
        view.showProgress(true)
        // observeOn comes before flatMapMaybe, so the card form opens from the main thread; the
        // third callback hides progress when the stream completes, including when the form returns
        // no card.
        disposables.add(
            paymentRepository.fetchPaymentSetup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapMaybe { openCardForm(it) }
                .subscribe({ view.onPaymentCardAdded(it) }, {
                    logger.error("addPaymentCard", it)
                    view.showProgress(false)
                }, { view.showProgress(false) })
        )
    }

    private fun openCardForm(setup: PaymentSetup): Maybe<PaymentCard> {
        logger.debug("openCardForm $setup")
        val stripeKey = AppModule.configRepository().getSettings()?.stripeKey
        val clientSecret = setup.clientSecret
        // The Stripe form needs both a client secret from the setup and a Stripe key in the
        // settings; missing settings, key or secret fall back to the web form at the setup's
        // confirm URL.
        return if (clientSecret != null && stripeKey != null) {
            navigator.navigateToAddPaymentCardViaStripe(StripeCardRequest(stripeKey, clientSecret))
        } else {
            navigator.navigateToAddPaymentCard(CardWebRequest(setup.confirmUrl))
        }
    }

    fun removePaymentCard(card: PaymentCard) {
        logger.info("removePaymentCard ${card.id}")
        view.showProgress(true)
        disposables.add(
            paymentRepository.removeCard(card)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showProgress(false)
                    view.onPaymentCardRemoved(card)
                }, {
                    logger.error("removePaymentCard", it)
                    view.showProgress(false)
                    // After a failed removal the list is loaded again, so the view shows the
                    // repository's list rather than its own.
                    loadPaymentMethods()
                })
        )
    }

    /**
     * The method becomes the user's default on the server, then the one new orders take.
     */
    fun selectPaymentMethod(method: PaymentMethod) {
        logger.info("selectPaymentMethod $method")
        view.showProgress(true)
        // doOnSuccess runs SelectPaymentAction before the view hears of the selection; if saving
        // fails, neither runs.
        disposables.add(
            paymentRepository.saveDefaultMethod(method)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(SelectPaymentAction(this, method))
                .subscribe({
                    view.showProgress(false)
                    view.onPaymentMethodSelected(method)
                }, {
                    logger.error("selectPaymentMethod", it)
                    view.showProgress(false)
                })
        )
    }
}

/** SelectPaymentAction's name for the presenter. */
typealias PaymentViewModel = PaymentMethodsPresenter
