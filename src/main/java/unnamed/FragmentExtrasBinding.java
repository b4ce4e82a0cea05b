/*
 * Binds the extras layout: an app bar, a progress spinner and a list, each held as a field. Both
 * shorter inflate overloads funnel into the three-argument form, which inflates the layout and
 * passes the root to bind. bind requires all three ids, wraps the app bar and the spinner in their
 * own bindings, and throws with the name of the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_extras.xml, in the form of the view-binding generator.
 */
public final class FragmentExtrasBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarBinding appBar;
    public final ProgressSpinnerBinding layoutProgressSpinner;
    public final RecyclerView recyclerView;

    public FragmentExtrasBinding(CoordinatorLayout rootView, AppBarBinding appBar, ProgressSpinnerBinding layoutProgressSpinner, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.recyclerView = recyclerView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentExtrasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false for attachToParent, so parent only supplies layout params and the caller must
     * add the root itself.
     */
    public static FragmentExtrasBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentExtrasBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root and not parent;
        // attaching is done explicitly below when requested.
        View root = inflater.inflate(R.layout.fragment_extras, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExtrasBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The app bar and the spinner are included layouts, so their found views are wrapped
            // in their own bindings instead of being stored raw.
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            // The spinner binding is created before recyclerView is checked; a missing list still
            // throws after this step.
            ProgressSpinnerBinding binding_layoutProgressSpinner = ProgressSpinnerBinding.bind(layoutProgressSpinner);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast to CoordinatorLayout throws a ClassCastException if the inflated root has
            // another type.
            return new FragmentExtrasBinding((CoordinatorLayout) rootView, binding_appBar, binding_layoutProgressSpinner, recyclerView);
        }
        // id holds whichever lookup broke out of the block; for example, a missing
        // layoutProgressSpinner yields a message ending in id/layoutProgressSpinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
