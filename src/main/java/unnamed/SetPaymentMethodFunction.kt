/*
 * Sets the payment method on a FailedPaymentPresenter. It first records the method and clears the
 * error message, then asks the repository to set the method for the presenter's order. The request
 * runs on the schedulers applied by RxExtensions and is wrapped by withErrorDialog with a
 * network-error title. It is subscribed with callbacks back into the presenter for subscribe,
 * next, error and a final step. The callback observer is added to the presenter's disposables.
 */
package unnamed

import com.belveto.passenger.R
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.presentation.main.MainActivity
import java.util.Objects
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.DisposableLambdaObserver
import io.reactivex.plugins.RxJavaPlugins
import unnamed.DispatchRunnable
import unnamed.RxExtensions

class SetPaymentMethodFunction(private val receiver: Any?) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        // The receiver must be a FailedPaymentPresenter; any other value throws
        // ClassCastException.
        val presenter = receiver as FailedPaymentPresenter
        (presenter.logger as Logger).log("setPaymentMethod $method", null)
        presenter.paymentMethod = method
        presenter.errorMessage = null
        val updates = RxExtensions.applySchedulers(
            (presenter.paymentsLazy.value as OrderRepository).setPaymentMethod(presenter.order.id, method)
        ).toObservable()
        // BaseActivity.current() supplies the activity that withErrorDialog receives.
        val source = RxHelpers.withErrorDialog(updates, BaseActivity.current(), R.string.dialog_error_network_title)
        // The second argument of PaymentMethodCallback picks its role by position: 0 on subscribe,
        // 1 on each item and 2 on error; DispatchRunnable with 4 serves as the finally action.
        val onSubscribe = PaymentMethodCallback(presenter, 0)
        val onDispose = Functions.EMPTY_ACTION
        val onFinally = DispatchRunnable(presenter, 4)
        val onNext = PaymentMethodCallback(presenter, 1)
        val onError = PaymentMethodCallback(presenter, 2)
        val onComplete = Functions.EMPTY_ACTION
        // The chain is built from the inside out: CallbackObserver receives the events,
        // FinallyObserver wraps it with the finally action, and DisposableLambdaObserver wraps
        // that with the subscribe and dispose actions.
        val observer = CallbackObserver<Any?>(onNext, onError, onComplete)
        Objects.requireNonNull(observer, "observer is null")
        // The outer guard applies the same handling as the inner guard, this time around creating
        // the finally observer.
        try {
            val finallyObserver = FinallyObserver<Any?>(observer, onFinally)
            Objects.requireNonNull(finallyObserver, "observer is null")
            try {
                // A NullPointerException passes through unchanged. Any other non-fatal throwable
                // is reported to RxJavaPlugins.onError and rethrown wrapped in a
                // NullPointerException, because the Reactive Streams rules let subscribe throw
                // only that type.
                source.subscribe(DisposableLambdaObserver<Any?>(finallyObserver, onSubscribe, onDispose))
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                RxHelpers.throwIfFatal(e)
                RxJavaPlugins.onError(e)
                val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                wrapped.initCause(e)
                throw wrapped
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            RxHelpers.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // The presenter's disposables now hold the callback observer, so it is disposed together
        // with them.
        RxHelpers.addTo(observer, presenter.disposables)
    }
}
