/*
 * Forwards each changed value to one of six static handlers, chosen by the kind number given at
 * construction, along with the owner and argument also captured then. Each object is thus a
 * reusable observer whose target is fixed when it is built, and only the value varies between
 * calls.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Result;

import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.ShippingInformation;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.view.PaymentFlowActivity;

import java.util.List;

public final class ActivityObserver implements ValueObserver {
    /**
     * Picks the handler: 0 to 4 each have a case, and every other number takes the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ActivityObserver(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch casts owner, argument and value to the types its handler takes, so a
        // mismatch with the kind throws ClassCastException before the handler runs.
        switch (kind) {
            default: {
                PaymentFlowActivity.g((PaymentFlowActivity) owner, (List) argument, (Result) value);
                return;
            }
            case 4: {
                BaseSheetViewModel.b((MediatorLiveData) owner, (BaseSheetViewModel) argument, (Boolean) value);
                return;
            }
            case 3: {
                PaymentSheetActivity.E((PaymentSheetActivity) owner, (PaymentSheetContract.Args) argument, (BaseSheetViewModel.Event) value);
                return;
            }
            case 2: {
                PaymentSheetActivity.D((PaymentSheetActivity) owner, (String) argument, (Boolean) value);
                return;
            }
            case 1: {
                BasePaymentMethodsListFragment.o0((BasePaymentMethodsListFragment) owner, (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) argument, (Boolean) value);
                return;
            }
            case 0: {
                StripeGooglePayActivity.i((StripeGooglePayActivity) owner, (ShippingInformation) argument, (Result) value);
            }
        }
    }
}
