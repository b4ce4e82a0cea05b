/*
 * Connects the mode_disabled layout's root FrameLayout to its two text views, so callers use typed
 * fields instead of looking views up by ID. inflate builds the view tree and hands it to bind.
 * bind looks up each required child and throws with the resource name of the first one that is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/mode_disabled.xml, in the form of the view-binding generator.
 */
public final class ModeDisabledBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatTextView txtModeDisabled;
    public final AppCompatTextView txtModeDisabledTitle;

    public ModeDisabledBinding(FrameLayout rootView, AppCompatTextView txtModeDisabled, AppCompatTextView txtModeDisabledTitle) {
        this.rootView = rootView;
        this.txtModeDisabled = txtModeDisabled;
        this.txtModeDisabledTitle = txtModeDisabledTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ModeDisabledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is never attached during inflation. When attachToParent is true the root is added
     * afterwards, so parent must then be non-null.
     */
    public static ModeDisabledBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mode_disabled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ModeDisabledBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID first, so a break out of this block leaves id naming the view
        // that was not found.
        missingId: {
            id = R.id.txtModeDisabled;
            AppCompatTextView txtModeDisabled = ViewBindings.findChildViewById(rootView, id);
            if (txtModeDisabled == null) {
                break missingId;
            }
            id = R.id.txtModeDisabledTitle;
            AppCompatTextView txtModeDisabledTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtModeDisabledTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a FrameLayout.
            return new ModeDisabledBinding((FrameLayout) rootView, txtModeDisabled, txtModeDisabledTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
