/*
 * Forwards each changed value to one of three static PaymentSession handlers, chosen by the kind
 * given at construction, together with the session captured then.
 */
package unnamed;

import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.PaymentSessionViewModel;

public final class PaymentSessionObserver implements ValueObserver {
    public final int kind;
    public final PaymentSession session;

    public PaymentSessionObserver(PaymentSession paymentSession, int kind) {
        this.kind = kind;
        this.session = paymentSession;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                PaymentSession.b(session, (PaymentSessionViewModel.FetchCustomerResult) value);
                return;
            case 1:
                PaymentSession.c(session, (PaymentSessionViewModel.NetworkState) value);
                return;
            // Every kind other than 0 and 1 lands here, and the value must then be
            // PaymentSessionData or the cast throws.
            default:
                PaymentSession.a(session, (PaymentSessionData) value);
                return;
        }
    }
}
