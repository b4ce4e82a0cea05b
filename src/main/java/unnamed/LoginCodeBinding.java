/*
 * Wraps the inflated fragment_login_code layout: a CoordinatorLayout root holding an app bar, a
 * scroll container, an error text, the SMS-code input, a progress spinner and instructions. bind
 * looks up each child by id and wraps the app bar and spinner includes in their own bindings, so a
 * screen reaches every view through one object. Both inflate paths end in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_login_code.xml, in the form of the view-binding generator.
 */
public final class LoginCodeBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppbarBinding appbar;
    public final NestedScrollView containerScrollView;
    public final AppCompatTextView errorMessageTextView;
    public final AppCompatEditText inputSmsCode;
    public final ProgressSpinnerBinding layoutProgressSpinner;
    public final AppCompatTextView txtInstructions;

    public LoginCodeBinding(CoordinatorLayout rootView, AppbarBinding appbar, NestedScrollView containerScrollView, AppCompatTextView errorMessageTextView, AppCompatEditText inputSmsCode, ProgressSpinnerBinding layoutProgressSpinner, AppCompatTextView txtInstructions) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.containerScrollView = containerScrollView;
        this.errorMessageTextView = errorMessageTextView;
        this.inputSmsCode = inputSmsCode;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.txtInstructions = txtInstructions;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static LoginCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that parent still supplies the layout params; attaching, when
        // asked, happens afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginCodeBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, when a view is missing, the break leaves id naming
        // that view for the error message below. The first missing view in this order is the one
        // reported.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Included layouts are wrapped in their own binding from the found view rather than
            // kept as a plain View.
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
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
            id = R.id.inputSmsCode;
            AppCompatEditText inputSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (inputSmsCode == null) {
                break missingId;
            }
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            ProgressSpinnerBinding binding_layoutProgressSpinner = ProgressSpinnerBinding.bind(layoutProgressSpinner);
            id = R.id.txtInstructions;
            AppCompatTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructions == null) {
                break missingId;
            }
            // All six views were found; the root cast fails with ClassCastException if the
            // layout's root is not a CoordinatorLayout.
            return new LoginCodeBinding((CoordinatorLayout) rootView, binding_appbar, containerScrollView, errorMessageTextView, inputSmsCode, binding_layoutProgressSpinner, txtInstructions);
        }
        // Reached only through a break. The resource name of the missing id, in the form
        // package:id/inputSmsCode, goes into the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
