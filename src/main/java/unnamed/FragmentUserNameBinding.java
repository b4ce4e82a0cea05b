/*
 * Inflates or binds the user name screen and holds typed references to its views. Both inflate
 * forms end in bind, so any change to the view lookups belongs there. bind looks each required
 * child up by id, wraps the app bar and progress spinner includes in their own bindings, and
 * throws with the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_user_name.xml, in the form of the view-binding generator.
 */
public final class FragmentUserNameBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, as ViewBinding asks; the other views are public
     * fields.
     */
    private final CoordinatorLayout rootView;
    public final AppbarBinding appbar;
    public final AppCompatButton btnSubmitName;
    public final NestedScrollView containerScrollView;
    public final AppCompatTextView errorMessageTextView;
    public final ProgressSpinnerBinding layoutProgressSpinner;
    public final AppCompatEditText nameEditText;
    public final AppCompatTextView txtInstructions;

    public FragmentUserNameBinding(CoordinatorLayout rootView, AppbarBinding appbar, AppCompatButton btnSubmitName, NestedScrollView containerScrollView, AppCompatTextView errorMessageTextView, ProgressSpinnerBinding layoutProgressSpinner, AppCompatEditText nameEditText, AppCompatTextView txtInstructions) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSubmitName = btnSubmitName;
        this.containerScrollView = containerScrollView;
        this.errorMessageTextView = errorMessageTextView;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.nameEditText = nameEditText;
        this.txtInstructions = txtInstructions;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the layout without a parent, so no parent layout params apply and nothing is
     * attached.
     */
    public static FragmentUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root itself, which
        // bind needs; the attach is then done by hand. With attachToParent true the parent must
        // not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so a break out of the missingId block leaves it at the view
     * that was not found. Lookups run in a fixed order and stop at the first miss.
     */
    public static FragmentUserNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The app bar is an included layout, so its root is bound through its own binding as
            // soon as it is found, before later views are checked.
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
            id = R.id.btnSubmitName;
            AppCompatButton btnSubmitName = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitName == null) {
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
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            ProgressSpinnerBinding binding_layoutProgressSpinner = ProgressSpinnerBinding.bind(layoutProgressSpinner);
            id = R.id.nameEditText;
            AppCompatEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }
            id = R.id.txtInstructions;
            AppCompatTextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
            if (txtInstructions == null) {
                break missingId;
            }
            // Every view was found. The root is cast, so a layout whose root is not a
            // CoordinatorLayout fails here with ClassCastException.
            return new FragmentUserNameBinding((CoordinatorLayout) rootView, binding_appbar, btnSubmitName, containerScrollView, errorMessageTextView, binding_layoutProgressSpinner, nameEditText, txtInstructions);
        }
        // getResourceName gives the full name of the missing id, of the form
        // package:id/btnSubmitName when the submit button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
