/*
 * Binds the views of the payment card row layout. inflate builds the layout and hands its root to
 * bind, which looks up each required child by id. bind then returns a binding that holds those
 * views, with the root as a CardView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/holder_payment_card.xml, in the form of the view-binding generator.
 */
public final class PaymentCardBinding implements ViewBinding {
    private final CardView rootView;
    public final AppCompatImageView imgCardBrand;
    public final ImageView imgSelected;
    public final AppCompatTextView txtCardSuffix;
    public final AppCompatTextView txtCardValidity;
    /**
     * bind always sets this to 2.
     */
    public final int kind;

    public PaymentCardBinding(CardView rootView, AppCompatImageView imgCardBrand, ImageView imgSelected, AppCompatTextView txtCardSuffix, AppCompatTextView txtCardValidity, int kind) {
        this.rootView = rootView;
        this.imgCardBrand = imgCardBrand;
        this.imgSelected = imgSelected;
        this.txtCardSuffix = txtCardSuffix;
        this.txtCardValidity = txtCardValidity;
        this.kind = kind;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static PaymentCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added only when attachToParent is set, which then
     * needs a non-null parent; the one-argument form passes no parent and no attach.
     */
    public static PaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_payment_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentCardBinding bind(View rootView) {
        int id;
        // id holds the last id looked up, so breaking out reports the first missing child in
        // lookup order: brand image, selected mark, suffix, then validity.
        missingId: {
            id = R.id.imgCardBrand;
            AppCompatImageView imgCardBrand = ViewBindings.findChildViewById(rootView, id);
            if (imgCardBrand == null) {
                break missingId;
            }
            id = R.id.imgSelected;
            ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgSelected == null) {
                break missingId;
            }
            id = R.id.txtCardSuffix;
            AppCompatTextView txtCardSuffix = ViewBindings.findChildViewById(rootView, id);
            if (txtCardSuffix == null) {
                break missingId;
            }
            id = R.id.txtCardValidity;
            AppCompatTextView txtCardValidity = ViewBindings.findChildViewById(rootView, id);
            if (txtCardValidity == null) {
                break missingId;
            }
            // The root is cast to CardView; any other root type fails here with a
            // ClassCastException.
            return new PaymentCardBinding((CardView) rootView, imgCardBrand, imgSelected, txtCardSuffix, txtCardValidity, 2);
        }
        // The exception message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
