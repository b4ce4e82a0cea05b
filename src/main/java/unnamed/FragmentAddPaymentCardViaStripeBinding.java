/*
 * Inflates or wraps the fragment's layout and looks up its six required child views once, holding
 * them in final fields for the fragment to use. inflate() builds the view tree and hands it to
 * bind(). bind() checks each id in a fixed order and builds the binding only when all are found,
 * turning the two include layouts into their own binding objects. A missing view ends in
 * NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;
import com.stripe.android.view.CardInputWidget;

/**
 * View binding of res/layout/fragment_add_payment_card_via_stripe.xml, in the form of the view-binding generator.
 */
public final class FragmentAddPaymentCardViaStripeBinding implements ViewBinding {
    /**
     * Private, so it is reached only through getRoot(); its type comes from the cast in bind().
     */
    private final CoordinatorLayout rootView;
    /**
     * Binding of the included app bar layout rather than a View; layoutProgressSpinner below works
     * the same way.
     */
    public final AppbarBinding appbar;
    public final AppCompatButton btnSubmit;
    public final CardInputWidget cardInput;
    public final NestedScrollView containerScrollView;
    public final LayoutProgressSpinnerBinding layoutProgressSpinner;
    public final AppCompatTextView txtEnterCreditCard;

    public FragmentAddPaymentCardViaStripeBinding(CoordinatorLayout rootView, AppbarBinding appbar, AppCompatButton btnSubmit, CardInputWidget cardInput, NestedScrollView containerScrollView, LayoutProgressSpinnerBinding layoutProgressSpinner, AppCompatTextView txtEnterCreditCard) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSubmit = btnSubmit;
        this.cardInput = cardInput;
        this.containerScrollView = containerScrollView;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.txtEnterCreditCard = txtEnterCreditCard;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentAddPaymentCardViaStripeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentAddPaymentCardViaStripeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; parent only
        // supplies layout params. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_add_payment_card_via_stripe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddPaymentCardViaStripeBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so after any break id names the first view not
        // found, and later views are not looked up. Example: with cardInput and txtEnterCreditCard
        // both absent, the message names cardInput.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.cardInput;
            CardInputWidget cardInput = ViewBindings.findChildViewById(rootView, id);
            if (cardInput == null) {
                break missingId;
            }
            id = R.id.containerScrollView;
            NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (containerScrollView == null) {
                break missingId;
            }
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            LayoutProgressSpinnerBinding binding_layoutProgressSpinner = LayoutProgressSpinnerBinding.bind(layoutProgressSpinner);
            id = R.id.txtEnterCreditCard;
            AppCompatTextView txtEnterCreditCard = ViewBindings.findChildViewById(rootView, id);
            if (txtEnterCreditCard == null) {
                break missingId;
            }
            // Throws ClassCastException if the root view is not a CoordinatorLayout.
            return new FragmentAddPaymentCardViaStripeBinding((CoordinatorLayout) rootView, binding_appbar, btnSubmit, cardInput, containerScrollView, binding_layoutProgressSpinner, txtEnterCreditCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
