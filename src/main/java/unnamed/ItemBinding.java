/*
 * Wraps an inflated holder_item row and exposes its check icon and title text views as fields.
 * Both inflate methods inflate without attaching, optionally add the root to the parent, and hand
 * the root to bind. bind finds each required child by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/holder_item.xml, in the form of the view-binding generator: a list row with a check icon and a title (extras, passenger count).
 */
public final class ItemBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView icon;
    public final AppCompatTextView txtTitle;

    public ItemBinding(LinearLayoutCompat rootView, AppCompatImageView icon, AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the row itself rather than the parent, so
        // bind gets the row; addView attaches it when asked. Passing true with a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(R.layout.holder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        int id;
        // Children are checked in order, icon then txtTitle, and id keeps the id of the last
        // lookup. The first missing view breaks out of the block, and the exception names that
        // view's resource; a row without txtTitle, for instance, reports txtTitle's resource name.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayoutCompat; any other root type makes this cast throw
            // ClassCastException.
            return new ItemBinding((LinearLayoutCompat) rootView, icon, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
