/*
 * Routes clicks for thirteen behaviours through one listener class: kind selects the behaviour,
 * and first and second hold the two captured objects whose types that behaviour casts them to.
 * Cases 0 to 3 hand both objects and the clicked view to static handlers on library views and
 * adapters. The remaining cases pass a record to a callback on a view holder, and two of them also
 * change the holder's icon.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.AddPaymentMethodListAdapter;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.stripe.android.view.ShippingMethodAdapter;
import com.belveto.passenger.R;
import com.belveto.passenger.data.model.Company;
import com.belveto.passenger.data.model.PaymentMethod;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 pick a named case; any other value, including negatives, runs the
     * address-selection branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        // The Intrinsics checks in each branch fail on a null captured object before its callback
        // runs.
        switch (this.kind) {
            case 0:
                // Cases 0 to 3 pass the view through unchanged; all handling happens in the static
                // method.
                ChallengeActivity.k((ThreeDS2Button) this.first, (ChallengeActivity) this.second, view);
                return;
            case 1:
                AddPaymentMethodListAdapter.a((AddPaymentMethodListAdapter) this.first, (RecyclerView.ViewHolder) this.second, view);
                return;
            case 2:
                PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.first, (RecyclerView.ViewHolder) this.second, view);
                return;
            case 3:
                ShippingMethodAdapter.a((ShippingMethodAdapter) this.first, (ShippingMethodAdapter.ShippingMethodViewHolder) this.second, view);
                return;
            case 4:
                // The holder's callback receives the clicked company record.
                CompanyViewHolder companyHolder = (CompanyViewHolder) this.first;
                Company company = (Company) this.second;
                Intrinsics.checkNotNullParameter(companyHolder, "this$0");
                Intrinsics.checkNotNullParameter(company, "$record");
                companyHolder.onCompanyClick.invoke(company);
                return;
            case 5:
                StringItemViewHolder stringHolder = (StringItemViewHolder) this.first;
                String str = (String) this.second;
                Intrinsics.checkNotNullParameter(stringHolder, "this$0");
                Intrinsics.checkNotNullParameter(str, "$string");
                stringHolder.onStringClick.invoke(str);
                return;
            case 6:
                ServiceItem itemData = (ServiceItem) this.first;
                ItemViewHolder itemHolder = (ItemViewHolder) this.second;
                Intrinsics.checkNotNullParameter(itemData, "$data");
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                // Flips the record's selected flag and shows the icon for the new state; e.g.
                // false becomes true and the check icon is shown. In this case first is the record
                // and second the holder, the reverse of the neighbouring cases.
                boolean selected = itemData.selected = !itemData.selected;
                itemHolder.binding.icon.setImageResource(!selected ? R.drawable.ic_circle : R.drawable.ic_circle_check);
                return;
            case 7:
                ServiceViewHolder serviceHolder = (ServiceViewHolder) this.first;
                ServiceItem record = (ServiceItem) this.second;
                Intrinsics.checkNotNullParameter(serviceHolder, "this$0");
                Intrinsics.checkNotNullParameter(record, "$record");
                ((kotlin.jvm.functions.Function1) serviceHolder.onServiceClick).invoke(record.value);
                // The callback gets record.value first; selected is set to true only afterwards,
                // and no icon changes in this case.
                record.selected = true;
                return;
            case 8:
                PassengerCountViewHolder passengerHolder = (PassengerCountViewHolder) this.first;
                PassengerCount passengerCount = (PassengerCount) this.second;
                Intrinsics.checkNotNullParameter(passengerHolder, "this$0");
                Intrinsics.checkNotNullParameter(passengerCount, "$passengerCount");
                // Shows the check icon before passing the count, and this branch never switches it
                // back.
                passengerHolder.binding.icon.setImageResource(R.drawable.ic_circle_check);
                passengerHolder.onPassengerCountClick.invoke(passengerCount.count);
                return;
            case 9:
                // Cases 9 to 11 differ only in the holder type, each forwarding the PaymentMethod
                // to that holder's callback.
                PaymentMethodViewHolder paymentMethodHolder = (PaymentMethodViewHolder) this.first;
                PaymentMethod paymentMethod = (PaymentMethod) this.second;
                Intrinsics.checkNotNullParameter(paymentMethodHolder, "this$0");
                Intrinsics.checkNotNullParameter(paymentMethod, "$paymentMethod");
                paymentMethodHolder.onPaymentMethodClick.invoke(paymentMethod);
                return;
            case 10:
                PaymentMethodOptionViewHolder optionHolder = (PaymentMethodOptionViewHolder) this.first;
                PaymentMethod paymentMethod2 = (PaymentMethod) this.second;
                Intrinsics.checkNotNullParameter(optionHolder, "this$0");
                Intrinsics.checkNotNullParameter(paymentMethod2, "$paymentMethod");
                optionHolder.onPaymentMethodClick.invoke(paymentMethod2);
                return;
            case 11:
                SwipeableViewHolder swipeableHolder = (SwipeableViewHolder) this.first;
                PaymentMethod paymentMethod3 = (PaymentMethod) this.second;
                Intrinsics.checkNotNullParameter(swipeableHolder, "this$0");
                Intrinsics.checkNotNullParameter(paymentMethod3, "$paymentMethod");
                swipeableHolder.onPaymentMethodClick.invoke(paymentMethod3);
                return;
            default:
                // Reached for any kind outside 0 to 11.
                AddressSelectionViewHolder addressHolder = (AddressSelectionViewHolder) this.first;
                AddressSelection addressSelection = (AddressSelection) this.second;
                Intrinsics.checkNotNullParameter(addressHolder, "this$0");
                Intrinsics.checkNotNullParameter(addressSelection, "$placeChange");
                addressHolder.onAddressSelected.invoke(addressSelection);
                return;
        }
    }

    /**
     * Types are not checked here; a kind paired with objects of the wrong types fails with
     * ClassCastException only when the view is clicked.
     */
    public ViewClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
