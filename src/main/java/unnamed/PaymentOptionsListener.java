/*
 * Observes value changes and forwards each value, cast to BaseSheetViewModel.Event, to a static
 * PaymentOptionsActivity handler together with the stored activity and args. An index of 0 selects
 * x, and any other index selects y.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public final class PaymentOptionsListener implements Observer {
  public final PaymentOptionsActivity activity;
  public final PaymentOptionContract.Args args;
  public final int index;

  public PaymentOptionsListener(PaymentOptionsActivity activity, PaymentOptionContract.Args args, int index) {
    this.index = index;
    this.activity = activity;
    this.args = args;
  }

  /**
   * A delivered value that is not a BaseSheetViewModel.Event makes the cast throw
   * ClassCastException.
   */
  @Override
  public final void onChanged(Object value) {
    switch (index) {
    case 0:
      PaymentOptionsActivity.x(activity, args, (BaseSheetViewModel.Event) value);
      return;
    default:
      PaymentOptionsActivity.y(activity, args, (BaseSheetViewModel.Event) value);
      return;
    }
  }
}
