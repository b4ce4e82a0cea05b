package unnamed

import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.StripeIntent
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod

/**
 * The view must be a BaseFragment, since its tag is passed to BasePresenter; otherwise
 * construction throws ClassCastException.
 */
class FailedPaymentPresenter(private val order: Order, private val view: FailedPaymentView)
    : BasePresenter("FailedPaymentPresenter", (view as BaseFragment).tag), ApiResultCallback<StripeModel> {
    private val navigator by lazy { AppModule.navigator() }
    private val payments by lazy { AppModule.payments() }
    private val nextAction by lazy { AppModule.accounts() }
    private var paymentMethod: PaymentMethod? = order.paymentMethod
    private var errorMessage: String? = order.paymentError


    private fun handlePayOrderResponse(order: Order?, tryNextAction: Boolean) {
        // Overwritten on every response, so onError and the error callback show the latest payment
        // error.
        errorMessage = order?.paymentError
        // A null order counts as not failed and proceeds.
        val failed = order?.isPaymentFailed ?: false
        logD { "handlePayOrderResponse id:${order?.id},failed:$failed,error:$errorMessage" }
        when {
            // On failure, the account is fetched again and payment is retried with its payment
            // method.
            failed && tryNextAction -> {
                logD { "handleNextAction" }
                nextAction.fetchAccount().applySchedulers().subscribeSafely(onSuccess = {
                    paymentMethod = it.settings.paymentMethod
                    payOrder(true)
                }).addTo(
                    owner
                )
            }
            failed -> view.showError(errorMessage)
            else -> navigator.proceed(null)
        }
    }


    override fun onStart() {
        super.onStart()
        // show order results
        view.showOrder(order)
    }

    fun payOrder(isRunningNextAction: Boolean) {
        logD { "payOrder autoNextAction:$isRunningNextAction" }
        // The last callback handles a result with no order: it is treated as success and never
        // retried.
        AppUtils.subscribeWithCallbacks(payments.pay(order.id).io(),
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
        // A decline code is preferred over the general error code.
        val code = e?.declineCode ?: e?.code
        logD { "onSuccess status:${intent.status},code:$code" }
        view.hideProgress()
        when (intent.status) {
            StripeIntent.Status.Succeeded -> navigator.proceed(null)
            // These statuses ask the server to pay again, without the next-action step.
            StripeIntent.Status.RequiresConfirmation -> payOrder(false)
            StripeIntent.Status.RequiresCapture -> payOrder(false)
            else -> view.showError(code)
        }
    }
}
