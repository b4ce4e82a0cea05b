/*
 * Binds the phone-login layout: the agreement checkbox and its text, the phone input with a clear
 * button, the country flag text, instructions, an error text, a submit button, a scroll container,
 * a progress spinner and the app bar. inflate creates the tree and passes the root to bind. bind
 * walks a fixed list of ids and breaks out at the first absent one, which the exception then
 * names. The app bar and the spinner are wrapped in their own bindings as they are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_login_phone.xml, in the form of the view-binding generator.
 */
public final class FragmentLoginPhoneBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppCompatCheckBox agreementCheckBox;
    public final AppCompatTextView agreementTextView;
    public final AppbarBinding appbar;
    public final AppCompatImageView btnClearMobile;
    public final AppCompatButton btnSubmit;
    public final NestedScrollView containerScrollView;
    public final AppCompatTextView errorMessageTextView;
    public final AppCompatEditText inputMobile;
    /**
     * Unlike the other fields, this is a nested binding over an included layout rather than a
     * single view.
     */
    public final ProgressSpinnerBinding layoutProgressSpinner;
    public final AppCompatTextView txtCountryFlag;
    public final AppCompatTextView txtInstructions;

    public FragmentLoginPhoneBinding(CoordinatorLayout rootView, AppCompatCheckBox agreementCheckBox, AppCompatTextView agreementTextView, AppbarBinding appbar, AppCompatImageView btnClearMobile, AppCompatButton btnSubmit, NestedScrollView containerScrollView, AppCompatTextView errorMessageTextView, AppCompatEditText inputMobile, ProgressSpinnerBinding layoutProgressSpinner, AppCompatTextView txtCountryFlag, AppCompatTextView txtInstructions) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.agreementTextView = agreementTextView;
        this.appbar = appbar;
        this.btnClearMobile = btnClearMobile;
        this.btnSubmit = btnSubmit;
        this.containerScrollView = containerScrollView;
        this.errorMessageTextView = errorMessageTextView;
        this.inputMobile = inputMobile;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.txtCountryFlag = txtCountryFlag;
        this.txtInstructions = txtInstructions;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    public static FragmentLoginPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve ids are checked in order, starting with the agreement views and ending with
     * txtInstructions; the first failure decides the message.
     */
    public static FragmentLoginPhoneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.agreementCheckBox;
            AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheckBox == null) {
                break missingId;
            }
            id = R.id.agreementTextView;
            AppCompatTextView agreementTextView = ViewBindings.findChildViewById(rootView, id);
            if (agreementTextView == null) {
                break missingId;
            }
            // The app bar is third in the order, so a missing agreementTextView is reported before
            // any app bar problem.
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
            // bgPhoneField must be present for bind to succeed, but the view is not kept; no field
            // or constructor argument holds it.
            id = R.id.bgPhoneField;
            // The explicit type argument is needed because the result is only compared with null
            // and never assigned, so Java cannot infer the view type.
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btnClearMobile;
            AppCompatImageView btnClearMobile = ViewBindings.findChildViewById(rootView, id);
            if (btnClearMobile == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.containerScrollView;
            NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (containerScrollView == null) {
                break missingId;
            }
            id = R.id.errorMessageTextView;
            AppCompatTextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageTextView == null) {
                break missingId;
            }
            id = R.id.inputMobile;
            AppCompatEditText inputMobile = ViewBindings.findChildViewById(rootView, id);
            if (inputMobile == null) {
                break missingId;
            }
            // The spinner's view is wrapped in ProgressSpinnerBinding only after its lookup
            // succeeds.
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            ProgressSpinnerBinding binding_layoutProgressSpinner = ProgressSpinnerBinding.bind(layoutProgressSpinner);
            id = R.id.txtCountryFlag;
            AppCompatTextView txtCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryFlag == null) {
                break missingId;
            }
            id = R.id.txtInstructions;
            AppCompatTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructions == null) {
                break missingId;
            }
            // The constructor takes the views in field order, which differs from the lookup order:
            // the app bar comes after the two agreement views here too.
            return new FragmentLoginPhoneBinding((CoordinatorLayout) rootView, agreementCheckBox, agreementTextView, binding_appbar, btnClearMobile, btnSubmit, containerScrollView, errorMessageTextView, inputMobile, binding_layoutProgressSpinner, txtCountryFlag, txtInstructions);
        }
        // For example, if only txtCountryFlag is absent, id holds R.id.txtCountryFlag and the
        // message ends with id/txtCountryFlag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
