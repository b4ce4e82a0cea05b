/*
 * Binds the failed-payment layout, exposing the card details, the order summary texts, a
 * choose-card button, a progress bar and the app bar. inflate creates the tree without attaching
 * it, optionally adds it to parent, then calls bind. bind checks ten ids one after another and
 * stops at the first absent one. Only when all ten are present does it build the binding, wrapping
 * the app bar view in AppbarBinding along the way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_failed_payment.xml, in the form of the view-binding generator.
 */
public final class FragmentFailedPaymentBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppbarBinding appbar;
    public final AppCompatButton btnChooseCard;
    public final AppCompatImageView imgCardBrand;
    /**
     * The field keeps the layout id's spelling, because bind finds it through
     * R.id.layoutCardCetails.
     */
    public final CardView layoutCardCetails;
    /**
     * A plain ProgressBar located directly by id, not a nested binding.
     */
    public final ProgressBar progressSpinner;
    public final AppCompatTextView txtCardSuffix;
    public final AppCompatTextView txtCardValidity;
    public final AppCompatTextView txtOrderDate;
    public final AppCompatTextView txtOrderDropoffName;
    public final AppCompatTextView txtOrderPickupName;

    public FragmentFailedPaymentBinding(CoordinatorLayout rootView, AppbarBinding appbar, AppCompatButton btnChooseCard, AppCompatImageView imgCardBrand, CardView layoutCardCetails, ProgressBar progressSpinner, AppCompatTextView txtCardSuffix, AppCompatTextView txtCardValidity, AppCompatTextView txtOrderDate, AppCompatTextView txtOrderDropoffName, AppCompatTextView txtOrderPickupName) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnChooseCard = btnChooseCard;
        this.imgCardBrand = imgCardBrand;
        this.layoutCardCetails = layoutCardCetails;
        this.progressSpinner = progressSpinner;
        this.txtCardSuffix = txtCardSuffix;
        this.txtCardValidity = txtCardValidity;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderDropoffName = txtOrderDropoffName;
        this.txtOrderPickupName = txtOrderPickupName;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentFailedPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true with a null parent, addView throws a NullPointerException before
     * bind runs.
     */
    public static FragmentFailedPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which bind later casts to
        // CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_failed_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFailedPaymentBinding bind(View rootView) {
        int id;
        // The order of the lookups below decides which id is reported when several are missing:
        // the earliest one in this sequence wins.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // AppbarBinding.bind receives only the app bar's subtree, so its own lookups are
            // scoped to that view.
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
            id = R.id.btnChooseCard;
            AppCompatButton btnChooseCard = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseCard == null) {
                break missingId;
            }
            id = R.id.imgCardBrand;
            AppCompatImageView imgCardBrand = ViewBindings.findChildViewById(rootView, id);
            if (imgCardBrand == null) {
                break missingId;
            }
            id = R.id.layoutCardCetails;
            CardView layoutCardCetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardCetails == null) {
                break missingId;
            }
            id = R.id.progressSpinner;
            ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (progressSpinner == null) {
                break missingId;
            }
            // The card suffix and validity texts are found after the card container, but each is
            // looked up from rootView rather than from within layoutCardCetails.
            id = R.id.txtCardSuffix;
            AppCompatTextView txtCardSuffix = ViewBindings.findChildViewById(rootView, id);
            if (txtCardSuffix == null) {
                break missingId;
            }
            id = R.id.txtCardValidity;
            AppCompatTextView txtCardValidity = ViewBindings.findChildViewById(rootView, id);
            if (txtCardValidity == null) {
                break missingId;
            }
            // The order date, drop-off name and pickup name are the last three checks; a layout
            // lacking only these still fails with one of their ids.
            id = R.id.txtOrderDate;
            AppCompatTextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderDate == null) {
                break missingId;
            }
            id = R.id.txtOrderDropoffName;
            AppCompatTextView txtOrderDropoffName = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderDropoffName == null) {
                break missingId;
            }
            id = R.id.txtOrderPickupName;
            AppCompatTextView txtOrderPickupName = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderPickupName == null) {
                break missingId;
            }
            // All ten views are non-null at this point; the root cast throws a ClassCastException
            // if the layout root is not a CoordinatorLayout.
            return new FragmentFailedPaymentBinding((CoordinatorLayout) rootView, binding_appbar, btnChooseCard, imgCardBrand, layoutCardCetails, progressSpinner, txtCardSuffix, txtCardValidity, txtOrderDate, txtOrderDropoffName, txtOrderPickupName);
        }
        // getResourceName converts the int left in id into a package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
