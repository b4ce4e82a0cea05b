/*
 * Routes each value delivered to onChanged to a static PaymentSheetActivity callback, chosen by
 * the integer fixed at construction, so one observer class can serve several observed streams.
 * Each case casts the value to the type its callback takes, so an id paired with the wrong kind of
 * value throws ClassCastException.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

/**
 * Forwards observed values to the activity callback selected by {@code callbackId}.
 */
public final class ActivityObserver2 implements ValueObserver {
    public final int callbackId;
    public final PaymentSheetActivity activity;

    public ActivityObserver2(PaymentSheetActivity paymentSheetActivity, int i) {
        this.callbackId = i;
        this.activity = paymentSheetActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 through 5 each pick their own callback; any other id, including a negative one,
        // falls to v with a PaymentSelection cast.
        switch (this.callbackId) {
            case 0:
                PaymentSheetActivity.B(this.activity, (PaymentSelection) obj);
                return;
            case 1:
                PaymentSheetActivity.F(this.activity, (PaymentSheetViewState) obj);
                return;
            case 2:
                PaymentSheetActivity.y(this.activity, (BaseSheetViewModel.Event) obj);
                return;
            case 3:
                PaymentSheetActivity.C(this.activity, (BaseSheetViewModel.Event) obj);
                return;
            case 4:
                PaymentSheetActivity.w(this.activity, (PaymentSheetResult) obj);
                return;
            case 5:
                PaymentSheetActivity.u(this.activity, (Boolean) obj);
                return;
            default:
                PaymentSheetActivity.v(this.activity, (PaymentSelection) obj);
                return;
        }
    }
}
