/*
 * Holds direct references to the views of the country-code layout, so callers do not have to look
 * each view up again. inflate builds the view tree and hands its root to bind. bind looks up each
 * required id in a fixed order and wraps the app bar view in its own binding. It returns an
 * instance only when every lookup succeeds; otherwise it throws, naming the first id that was not
 * found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_country_code.xml, in the form of the view-binding generator.
 */
public final class FragmentCountryCodeBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppbarBinding appbar;
    public final NestedScrollView containerScrollView;
    public final AppCompatEditText countryNameField;
    public final RecyclerView recyclerView;
    public final View separator;
    /**
     * bind always passes 0 for this value.
     */
    public final int kind;

    public FragmentCountryCodeBinding(CoordinatorLayout rootView, AppbarBinding appbar, NestedScrollView containerScrollView, AppCompatEditText countryNameField, RecyclerView recyclerView, View separator, int kind) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.containerScrollView = containerScrollView;
        this.countryNameField = countryNameField;
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.kind = kind;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentCountryCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCountryCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of parent, which
        // bind needs for its cast; parent is still passed so that the root gets layout params from
        // it.
        View root = inflater.inflate(R.layout.fragment_country_code, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCountryCodeBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out of this block leaves id
        // naming the first view that was not found.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The app bar's binding is created as soon as its view is found, before any later id
            // is checked.
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
            id = R.id.containerScrollView;
            NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (containerScrollView == null) {
                break missingId;
            }
            id = R.id.countryNameField;
            AppCompatEditText countryNameField = ViewBindings.findChildViewById(rootView, id);
            if (countryNameField == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // The cast assumes the layout root is a CoordinatorLayout; any other root type fails
            // here with a ClassCastException.
            return new FragmentCountryCodeBinding((CoordinatorLayout) rootView, binding_appbar, containerScrollView, countryNameField, recyclerView, separator, 0);
        }
        // getResourceName turns the int id into a readable name. For example, if recyclerView is
        // absent, id still holds R.id.recyclerView and the message ends with something like
        // <package>:id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
