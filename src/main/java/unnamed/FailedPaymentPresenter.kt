/*
 * Pays again for an order whose payment failed and reacts to Stripe payment-intent results.
 * payOrder calls the order repository on the io scheduler and hands the answer to
 * handlePayOrderResponse on the main thread, which loads account settings for
 * SettingsUpdateHandler, shows the error or moves on. onSuccess maps a returned intent status to
 * moving on, paying again without that step, or an error. onStart subscribes once to payment
 * method selections and shows the order; onStop clears the presenter's subscriptions.
 */
package unnamed

import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.StripeIntent
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.MaybeCallbacks

class FailedPaymentPresenter(val order: Order, @JvmField val view: FailedPaymentView)
    : BasePresenter("FailedPaymentPresenter", (view as BaseFragment).tag), ApiResultCallback<StripeModel> {
    private val navigator by lazy { AppModule.navigator() }
    /**
     * Each access of payments reads this lazy's value.
     */
    val paymentsLazy = lazy { AppModule.orderRepository() }
    private val payments get() = paymentsLazy.value
    /**
     * Resolves AppModule.accounts() once; only loadSettings in handlePayOrderResponse uses it.
     */
    private val nextAction by lazy { AppModule.accounts() }
    var paymentMethod: PaymentMethod? = order.paymentMethod
    /**
     * Starts from the order and is overwritten by each pay response; every error path shows it.
     */
    var errorMessage: String? = order.paymentError


    private fun handlePayOrderResponse(order: Order?, tryNextAction: Boolean) {
        // A null order sets errorMessage to null as well.
        errorMessage = order?.paymentError
        // A null order counts as not failed: handlePayOrderResponse(null, false) goes to
        // navigator.proceed(null).
        val failed = order?.isPaymentFailed ?: false
        logD { "handlePayOrderResponse id:${order?.id},failed:$failed,error:$errorMessage" }
        when {
            failed && tryNextAction -> {
                logD { "handleNextAction" }
                // Added to owner, so onStop's clear ends a settings load still in flight.
                nextAction.loadSettings().applySchedulers().subscribeSafely(onSuccess = {
                    SettingsUpdateHandler(this)(it)
                }).addTo(
                    owner
                )
            }
            // Reached when the payment failed and tryNextAction is false.
            failed -> view.showError(errorMessage)
            else -> navigator.proceed(null)
        }
    }


    /** The subscriptions that end with the screen. */
    val owner get() = disposables

    /**
     * A card chosen on the payment methods screen (FailedPaymentFragmentDirections) becomes the
     * order's. Taken for as long as the screen lives: Navigation drops its view while the choice
     * screen shows.
     */
    private val selection by lazy {
        AppModule.paymentRepository().selections.subscribe { SetPaymentMethodFunction(this)(it) }
            .also { (view as BaseFragment).disposables.add(it) }
    }

    override fun onStart() {
        super.onStart()
        // Reading the lazy subscribes on the first start; later starts reuse the same
        // subscription.
        selection
        // show order results
        view.showOrder(order)
    }

    override fun onStop() {
        // Cleared before super, ending subscriptions held here, including the settings load added
        // through owner.
        disposables.clear()
        super.onStop()
    }

    /**
     * The pay button: the order is paid again, with Stripe's next action if the payment still
     * fails.
     */
    fun process() = payOrder(true)

    private fun logD(message: () -> String) = logger.debug(message())

    private fun logE(message: () -> String, error: Throwable) = logger.error(message(), error)

    /**
     * The work runs on the io scheduler and results come back on the main thread, where the view
     * is touched.
     */
    private fun <T> Single<T>.applySchedulers(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun <T> Single<T>.subscribeSafely(onSuccess: (T) -> Unit): Disposable =
        subscribe({ onSuccess(it) }, { logE({ "handleNextAction" }, it); view.showError(errorMessage) })

    private fun <T> Maybe<T>.io(): Maybe<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun payOrder(isRunningNextAction: Boolean) {
        logD { "payOrder autoNextAction:$isRunningNextAction" }
        // The last callback passes null with tryNextAction false, which counts as not failed and
        // proceeds.
        MaybeCallbacks.subscribeWithCallbacks(payments.payOrder(order.id).io(),
            { view.showProgress() },
            { view.hideProgress() },
            { handlePayOrderResponse(it, isRunningNextAction) },
            { logE({ "handlePayOrderError" }, it); view.showError(errorMessage) },
            { handlePayOrderResponse(null, false) })
    }


    /*
        ApiResultCallback
     */
    override fun onError(e: Exception) {
        logE({ "handlePayOrderError" }, e)
        view.showError(errorMessage)
    }

    override fun onSuccess(value: StripeModel) {
        // Any StripeModel other than a PaymentIntentResult throws ClassCastException here.
        val result = (value as PaymentIntentResult)
        val intent = result.intent
        val e = intent.lastPaymentError
        // The decline code wins over the general code; both are null when there is no last error.
        val code = e?.declineCode ?: e?.code
        logD { "onSuccess status:${intent.status},code:$code" }
        view.hideProgress()
        when (intent.status) {
            StripeIntent.Status.Succeeded -> navigator.proceed(null)
            // Paying again with tryNextAction false means a failure on that retry shows the error
            // without loading settings again.
            StripeIntent.Status.RequiresConfirmation -> payOrder(false)
            StripeIntent.Status.RequiresCapture -> payOrder(false)
            else -> view.showError(code)
        }
    }
}
