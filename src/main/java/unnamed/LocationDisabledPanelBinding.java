/*
 * Wraps the inflated location_disabled_panel layout, whose root is a LinearLayoutCompat, and
 * exposes it through getRoot. Both inflate paths end in bind, which casts the root; no child views
 * are looked up.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/location_disabled_panel.xml, in the form of the view-binding generator.
 */
public final class LocationDisabledPanelBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public LocationDisabledPanelBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static LocationDisabledPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocationDisabledPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent still supplies the layout params; when
        // attachToParent is true, the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.location_disabled_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationDisabledPanelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayoutCompat fails here with ClassCastException.
        return new LocationDisabledPanelBinding((LinearLayoutCompat) rootView);
    }
}
