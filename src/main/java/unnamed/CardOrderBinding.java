/*
 * Inflates or binds the card_order layout and holds its root FrameLayout with the filter,
 * passenger-count, payment and note text views and the services frame and list. inflate builds the
 * view tree and hands it to bind, which looks up six views by id in a fixed order and throws on
 * the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/card_order.xml, in the form of the view-binding generator; txtPaymentMethod is the payment button under the name PaymentMethodUpdater uses.
 */
public final class CardOrderBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView btnFilter;
    public final AppCompatTextView btnPassengerCount;
    public final AppCompatTextView btnPaymentMethod;
    public final AppCompatTextView editNote;
    public final FrameLayout layoutServices;
    public final RecyclerView listServices;
    /**
     * Not looked up on its own: the constructor points it at the same view as btnPaymentMethod, so
     * text set through either field changes that one view.
     */
    public final AppCompatTextView txtPaymentMethod;

    public CardOrderBinding(FrameLayout rootView, AppCompatTextView btnFilter, AppCompatTextView btnPassengerCount, AppCompatTextView btnPaymentMethod, AppCompatTextView editNote, FrameLayout layoutServices, RecyclerView listServices) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.btnPassengerCount = btnPassengerCount;
        this.btnPaymentMethod = btnPaymentMethod;
        this.editNote = editNote;
        this.layoutServices = layoutServices;
        this.listServices = listServices;
        this.txtPaymentMethod = btnPaymentMethod;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CardOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach, so parent only supplies layout parameters; with attachToParent
     * true the root is added afterwards, and a null parent then fails at addView.
     */
    public static CardOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order of the constructor's parameters. id is updated before each one,
     * so the exception after the labelled block names the first missing view by resource name. A
     * root that is not a FrameLayout fails the cast.
     */
    public static CardOrderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnFilter;
            AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }
            id = R.id.btnPassengerCount;
            AppCompatTextView btnPassengerCount = ViewBindings.findChildViewById(rootView, id);
            if (btnPassengerCount == null) {
                break missingId;
            }
            id = R.id.btnPaymentMethod;
            AppCompatTextView btnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnPaymentMethod == null) {
                break missingId;
            }
            id = R.id.editNote;
            AppCompatTextView editNote = ViewBindings.findChildViewById(rootView, id);
            if (editNote == null) {
                break missingId;
            }
            id = R.id.layoutServices;
            FrameLayout layoutServices = ViewBindings.findChildViewById(rootView, id);
            if (layoutServices == null) {
                break missingId;
            }
            id = R.id.listServices;
            RecyclerView listServices = ViewBindings.findChildViewById(rootView, id);
            if (listServices == null) {
                break missingId;
            }
            return new CardOrderBinding((FrameLayout) rootView, btnFilter, btnPassengerCount, btnPaymentMethod, editNote, layoutServices, listServices);
        }
        // Only reached by a break; the successful path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
