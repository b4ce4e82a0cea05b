/*
 * Looks up the views of the fragment_place layout by id and keeps some of them as fields behind a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * id in turn, including views it does not keep, and then either builds the binding or throws an
 * exception that names the first missing id. Callers reach the close and map buttons, the pickup
 * and dropoff fields, the list and the search card through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/fragment_place.xml, in the form of the view-binding generator.
 */
public final class PlaceBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot, which ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView closeButton;
    public final AppCompatEditText dropoffField;
    public final Guideline guideline;
    public final AppCompatImageView mapButton;
    public final AppCompatEditText pickupField;
    public final RecyclerView recyclerView;
    public final CardView searchCard;

    public PlaceBinding(ConstraintLayout rootView, AppCompatImageView closeButton, AppCompatEditText dropoffField, Guideline guideline, AppCompatImageView mapButton, AppCompatEditText pickupField, RecyclerView recyclerView, CardView searchCard) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.dropoffField = dropoffField;
        this.guideline = guideline;
        this.mapButton = mapButton;
        this.pickupField = pickupField;
        this.recyclerView = recyclerView;
        this.searchCard = searchCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlaceBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params built from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    public static PlaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, because attach true would make inflate return the
        // parent instead of the layout's root. The root is added afterwards when attachToParent is
        // true, and a null parent then throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlaceBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found, and only a full pass reaches the return.
        missingId: {
            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // divider, dotDropoff and dotPickup must be present but get no field; these lookups
            // only check that the views exist.
            id = R.id.divider;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dotDropoff;
            if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dotPickup;
            if (ViewBindings.<AppCompatTextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dropoffField;
            AppCompatEditText dropoffField = ViewBindings.findChildViewById(rootView, id);
            if (dropoffField == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.mapButton;
            AppCompatImageView mapButton = ViewBindings.findChildViewById(rootView, id);
            if (mapButton == null) {
                break missingId;
            }
            id = R.id.pickupField;
            AppCompatEditText pickupField = ViewBindings.findChildViewById(rootView, id);
            if (pickupField == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.searchCard;
            CardView searchCard = ViewBindings.findChildViewById(rootView, id);
            if (searchCard == null) {
                break missingId;
            }
            // The root is cast without a check; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new PlaceBinding((ConstraintLayout) rootView, closeButton, dropoffField, guideline, mapButton, pickupField, recyclerView, searchCard);
        }
        // getResourceName gives the full package:id/entry name; for example, the message ends in
        // ":id/mapButton" when the map button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
