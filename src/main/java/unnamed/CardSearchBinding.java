/*
 * Inflates or binds the card_search layout and holds its root FrameLayout, a divider typed only as
 * View, a text view and a LinearLayoutCompat. inflate builds the tree and passes it to bind, which
 * requires all three children.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/card_search.xml, in the form of the view-binding generator.
 */
public final class CardSearchBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View divider;
    public final AppCompatTextView textSearching;
    public final LinearLayoutCompat txtSearchingInBelveto;

    public CardSearchBinding(FrameLayout rootView, View divider, AppCompatTextView textSearching, LinearLayoutCompat txtSearchingInBelveto) {
        this.rootView = rootView;
        this.divider = divider;
        this.textSearching = textSearching;
        this.txtSearchingInBelveto = txtSearchingInBelveto;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CardSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent only supplies layout parameters during inflation. When attachToParent is true the
     * root is added afterwards, and that needs a non-null parent.
     */
    public static CardSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id, so breaking out of the labelled block leaves the missing
     * view's id for the exception message. A successful run returns inside the block, and the root
     * is cast to FrameLayout.
     */
    public static CardSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.textSearching;
            AppCompatTextView textSearching = ViewBindings.findChildViewById(rootView, id);
            if (textSearching == null) {
                break missingId;
            }
            id = R.id.txtSearchingInBelveto;
            LinearLayoutCompat txtSearchingInBelveto = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchingInBelveto == null) {
                break missingId;
            }
            return new CardSearchBinding((FrameLayout) rootView, divider, textSearching, txtSearchingInBelveto);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
