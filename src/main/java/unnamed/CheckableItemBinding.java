/*
 * Binds one of two payment-row layouts, picked by kind, to a single shape. inflate chooses the
 * layout resource, then bind looks up the check mark and label by that kind's ids and wraps them
 * with the root card. Any kind other than 0 is treated as kind 1. If either view is missing, bind
 * throws and names the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of the checkable payment rows, in the form of the view-binding generator: kind 0 is
 * res/layout/holder_billing_unit.xml (imgSelected, txtPartnerName), kind 1
 * res/layout/holder_cash.xml (imgCheck, txtCash); imageView is the check mark, textView the label.
 */
public final class CheckableItemBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView imageView;
    public final AppCompatTextView textView;
    public final int kind;

    public CheckableItemBinding(CardView rootView, ImageView imageView, AppCompatTextView textView, int kind) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater, int kind) {
        return inflate(inflater, null, false, kind);
    }

    public static CheckableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int kind) {
        // The row is always inflated unattached and added by hand, so the returned root is the row
        // itself. parent must be non-null when attachToParent is true, since addView is called on
        // it.
        View root = inflater.inflate(kind == 0 ? R.layout.holder_billing_unit : R.layout.holder_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root, kind);
    }

    public static CheckableItemBinding bind(View rootView, int kind) {
        int id;
        // The labelled block ends at the first failed lookup, leaving id set to that view's id.
        // For example, kind 1 without txtCash reports the txtCash resource name.
        missingId: {
            id = kind == 0 ? R.id.imgSelected : R.id.imgCheck;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = kind == 0 ? R.id.txtPartnerName : R.id.txtCash;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Both layouts need a CardView root; any other root type throws ClassCastException
            // here.
            return new CheckableItemBinding((CardView) rootView, imageView, textView, kind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
