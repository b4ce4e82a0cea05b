/*
 * Factory overloads that create a Stripe PaymentSheet FlowController for an activity or a
 * fragment. Each passes the payment-option callback and the result callback straight to
 * FlowController.create and returns the controller.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.stripe.android.paymentsheet.PaymentOptionCallback
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

fun PaymentSheetFlow(activity: ComponentActivity,
                     callback: PaymentOptionCallback,
                     resultCallback: PaymentSheetResultCallback) : PaymentSheet.FlowController {
    return PaymentSheet.FlowController.create(activity, callback, resultCallback)
}
fun PaymentSheetFlow (fragment: Fragment,
                      callback: PaymentOptionCallback,
                      resultCallback: PaymentSheetResultCallback) : PaymentSheet.FlowController {
    return  PaymentSheet.FlowController.create(fragment, callback, resultCallback)
}
