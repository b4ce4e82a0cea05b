/*
 * Binds the pickup and dropoff address card. bind looks up each of the seven required children of
 * the inflated card by id and holds them as fields. Both inflate methods create the card without
 * attaching it, optionally add it to the parent, and pass it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/layout_addresses.xml, in the form of the view-binding generator; txtPickup and txtDropoff are the names AddressesLayoutUpdater uses.
 */
public final class LayoutAddressesBinding implements ViewBinding {
    private final CardView rootView;
    public final View addressSeparator;
    public final View btnDropoff;
    public final View btnPickup;
    public final AppCompatTextView dotDropoff;
    public final AppCompatTextView dotPickup;
    public final AppCompatTextView txtDropoffName;
    public final AppCompatTextView txtPickupName;
    public final AppCompatTextView txtPickup;
    public final AppCompatTextView txtDropoff;

    /**
     * The constructor stores the views without checks, so missing views are caught in bind, not
     * here.
     */
    public LayoutAddressesBinding(CardView rootView, View addressSeparator, View btnDropoff, View btnPickup, AppCompatTextView dotDropoff, AppCompatTextView dotPickup, AppCompatTextView txtDropoffName, AppCompatTextView txtPickupName) {
        this.rootView = rootView;
        this.addressSeparator = addressSeparator;
        this.btnDropoff = btnDropoff;
        this.btnPickup = btnPickup;
        this.dotDropoff = dotDropoff;
        this.dotPickup = dotPickup;
        this.txtDropoffName = txtDropoffName;
        this.txtPickupName = txtPickupName;
        // txtPickup and txtDropoff are the same view objects as txtPickupName and txtDropoffName,
        // so text set through either name lands in one view.
        this.txtPickup = txtPickupName;
        this.txtDropoff = txtDropoffName;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static LayoutAddressesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAddressesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the card itself the returned root. Passing
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAddressesBinding bind(View rootView) {
        int id;
        // Lookups go in order: separator, dropoff button, pickup button, the two dots, then the
        // two name texts. id holds the id of the latest lookup, so the first missing view ends the
        // search and its resource name goes into the exception. If btnPickup is absent, for
        // example, dotDropoff and the later views are never looked up.
        missingId: {
            id = R.id.addressSeparator;
            View addressSeparator = ViewBindings.findChildViewById(rootView, id);
            if (addressSeparator == null) {
                break missingId;
            }
            id = R.id.btnDropoff;
            View btnDropoff = ViewBindings.findChildViewById(rootView, id);
            if (btnDropoff == null) {
                break missingId;
            }
            id = R.id.btnPickup;
            View btnPickup = ViewBindings.findChildViewById(rootView, id);
            if (btnPickup == null) {
                break missingId;
            }
            id = R.id.dotDropoff;
            AppCompatTextView dotDropoff = ViewBindings.findChildViewById(rootView, id);
            if (dotDropoff == null) {
                break missingId;
            }
            id = R.id.dotPickup;
            AppCompatTextView dotPickup = ViewBindings.findChildViewById(rootView, id);
            if (dotPickup == null) {
                break missingId;
            }
            id = R.id.txtDropoffName;
            AppCompatTextView txtDropoffName = ViewBindings.findChildViewById(rootView, id);
            if (txtDropoffName == null) {
                break missingId;
            }
            id = R.id.txtPickupName;
            AppCompatTextView txtPickupName = ViewBindings.findChildViewById(rootView, id);
            if (txtPickupName == null) {
                break missingId;
            }
            // The root must be a CardView; any other root type makes this cast throw
            // ClassCastException.
            return new LayoutAddressesBinding((CardView) rootView, addressSeparator, btnDropoff, btnPickup, dotDropoff, dotPickup, txtDropoffName, txtPickupName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
