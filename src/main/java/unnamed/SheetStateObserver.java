/*
 * Forwards observed value changes to static methods on BaseSheetActivity, choosing the method by
 * the type given at construction. Type 0 expects a PrimaryButton.UIState, type 1 a
 * PrimaryButton.State, types 2 to 7 a Boolean, and any other type a String. Each case casts the
 * value and passes it with the stored activity.
 */
package unnamed;

import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class SheetStateObserver
implements ValueObserver {
    public final int type;
    public final BaseSheetActivity activity;

    public SheetStateObserver(BaseSheetActivity baseSheetActivity, int type) {
        this.type = type;
        this.activity = baseSheetActivity;
    }

    @Override
    public final void onChanged(Object object) {
        // A value of the wrong type for this observer's type throws ClassCastException at the
        // cast, while a null value passes the cast unchanged.
        switch (this.type) {
            case 0: {
                BaseSheetActivity.p(this.activity, (PrimaryButton.UIState) object);
                return;
            }
            case 1: {
                BaseSheetActivity.k(this.activity, (PrimaryButton.State) object);
                return;
            }
            case 2: {
                BaseSheetActivity.i(this.activity, (Boolean) object);
                return;
            }
            case 3: {
                BaseSheetActivity.n(this.activity, (Boolean) object);
                return;
            }
            case 4: {
                BaseSheetActivity.j(this.activity, (Boolean) object);
                return;
            }
            case 5: {
                BaseSheetActivity.g(this.activity, (Boolean) object);
                return;
            }
            case 6: {
                BaseSheetActivity.r(this.activity, (Boolean) object);
                return;
            }
            case 7: {
                BaseSheetActivity.l(this.activity, (Boolean) object);
                return;
            }
            default: {
                BaseSheetActivity.s(this.activity, (String) object);
                return;
            }
        }
    }
}
