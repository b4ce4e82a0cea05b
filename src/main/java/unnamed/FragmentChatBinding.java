/*
 * Binds the chat screen's layout: inflate() builds the view tree from fragment_chat and passes it
 * to bind(). bind() finds six required children below the root in a fixed order and holds them,
 * with the root, in final fields. The appbar and layoutProgressSpinner includes become nested
 * bindings, built from the views found. If any id is absent, bind() throws before creating the
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_chat.xml, in the form of the view-binding generator.
 */
public final class FragmentChatBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppbarBinding appbar;
    public final AppCompatTextView btnSendMessage;
    public final AppCompatEditText editMessage;
    public final LinearLayoutCompat inputMessageLayout;
    /**
     * Nested binding of the included spinner layout, built by ProgressSpinnerBinding.bind in
     * bind().
     */
    public final ProgressSpinnerBinding layoutProgressSpinner;
    public final RecyclerView recyclerView;

    public FragmentChatBinding(ConstraintLayout rootView, AppbarBinding appbar, AppCompatTextView btnSendMessage, AppCompatEditText editMessage, LinearLayoutCompat inputMessageLayout, ProgressSpinnerBinding layoutProgressSpinner, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSendMessage = btnSendMessage;
        this.editMessage = editMessage;
        this.inputMessageLayout = inputMessageLayout;
        this.layoutProgressSpinner = layoutProgressSpinner;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent: the root is left unattached, and its layout_ attributes have
        // no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    public static FragmentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root's layout params be made for parent. Any
        // attaching is done here, and bind() gets the layout root either way.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChatBinding bind(View rootView) {
        int id;
        // The labelled block is left with break on the first null lookup; because id is assigned
        // before each lookup, it holds the missing view's id when control reaches the throw.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            AppbarBinding binding_appbar = AppbarBinding.bind(appbar);
            id = R.id.btnSendMessage;
            AppCompatTextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnSendMessage == null) {
                break missingId;
            }
            id = R.id.editMessage;
            AppCompatEditText editMessage = ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }
            id = R.id.inputMessageLayout;
            LinearLayoutCompat inputMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputMessageLayout == null) {
                break missingId;
            }
            id = R.id.layoutProgressSpinner;
            View layoutProgressSpinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressSpinner == null) {
                break missingId;
            }
            ProgressSpinnerBinding binding_layoutProgressSpinner = ProgressSpinnerBinding.bind(layoutProgressSpinner);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new FragmentChatBinding((ConstraintLayout) rootView, binding_appbar, btnSendMessage, editMessage, inputMessageLayout, binding_layoutProgressSpinner, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // an absent editMessage is reported by its resource name, not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
