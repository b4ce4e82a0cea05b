/*
 * Binds the input layout, an app bar, one edit field and a button. inflate produces the view tree
 * and delegates to bind. bind requires the ids appbar, button and input in that order and throws
 * with the name of the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_input.xml, in the form of the view-binding generator: a screen with one text field and a button (SimpleInputFragment).
 */
public final class FragmentInputBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppbarBinding appbar;
    public final AppCompatButton button;
    public final AppCompatEditText input;

    public FragmentInputBinding(CoordinatorLayout rootView, AppbarBinding appbar, AppCompatButton button, AppCompatEditText input) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.button = button;
        this.input = input;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no layout params from a parent and is never attached.
     */
    public static FragmentInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the result is the layout root; attaching happens below
        // only when asked.
        View root = inflater.inflate(R.layout.fragment_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is written to the local variable before its lookup, so the label break can report
     * exactly which view was absent.
     */
    public static FragmentInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The app bar view is wrapped in its own binding before the button and field are
            // checked.
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.input;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            // The root cast requires the layout root to be a CoordinatorLayout, or a
            // ClassCastException is thrown.
            return new FragmentInputBinding((CoordinatorLayout) rootView, binding_appbar, button, input);
        }
        // Example: if the layout lacks the edit field, id still equals R.id.input and the message
        // ends with id/input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
