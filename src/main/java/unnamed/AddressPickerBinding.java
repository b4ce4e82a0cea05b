/*
 * Binds address_picker. bind checks the five required children in turn and builds the binding only
 * when all of them exist; otherwise it reports the first id that is missing. Both inflate forms
 * end in bind. The constructor also sets txtAddress, txtTitle and indicator to the same views as
 * addressPickerAddress, addressPickerTitle and addressPickerDot, so code using either name acts on
 * one view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;

/**
 * View binding of res/layout/address_picker.xml, in the form of the view-binding generator; txtAddress, txtTitle and indicator are the names the updaters use for the address, title and dot.
 */
public final class AddressPickerBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it.
     */
    private final FrameLayout rootView;
    public final AppCompatTextView addressPickerAddress;
    public final View addressPickerDot;
    public final ProgressBar addressPickerProgressbar;
    public final AppCompatTextView addressPickerTitle;
    public final AppCompatImageView imgAddressPickerFollow;
    /**
     * These alias fields point to the same objects as the matching addressPicker fields.
     */
    public final AppCompatTextView txtAddress;
    public final AppCompatTextView txtTitle;
    public final View indicator;

    /**
     * Takes the views that bind found. The alias fields are filled from the same arguments.
     */
    public AddressPickerBinding(FrameLayout rootView, AppCompatTextView addressPickerAddress, View addressPickerDot, ProgressBar addressPickerProgressbar, AppCompatTextView addressPickerTitle, AppCompatImageView imgAddressPickerFollow) {
        this.rootView = rootView;
        this.addressPickerAddress = addressPickerAddress;
        this.addressPickerDot = addressPickerDot;
        this.addressPickerProgressbar = addressPickerProgressbar;
        this.addressPickerTitle = addressPickerTitle;
        this.imgAddressPickerFollow = imgAddressPickerFollow;
        this.txtAddress = addressPickerAddress;
        this.txtTitle = addressPickerTitle;
        this.indicator = addressPickerDot;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AddressPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddressPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then adds the root to parent only if asked. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.address_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddressPickerBinding bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path. id always
        // holds the id being checked, so the message names the first missing view. For example, if
        // addressPickerDot is absent, id is R.id.addressPickerDot when the break happens.
        missingId: {
            id = R.id.addressPickerAddress;
            AppCompatTextView addressPickerAddress = ViewBindings.findChildViewById(rootView, id);
            if (addressPickerAddress == null) {
                break missingId;
            }
            id = R.id.addressPickerDot;
            View addressPickerDot = ViewBindings.findChildViewById(rootView, id);
            if (addressPickerDot == null) {
                break missingId;
            }
            id = R.id.addressPickerProgressbar;
            ProgressBar addressPickerProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (addressPickerProgressbar == null) {
                break missingId;
            }
            id = R.id.addressPickerTitle;
            AppCompatTextView addressPickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressPickerTitle == null) {
                break missingId;
            }
            id = R.id.imgAddressPickerFollow;
            AppCompatImageView imgAddressPickerFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgAddressPickerFollow == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded. The root is cast to FrameLayout, the
            // type the binding keeps as its root.
            return new AddressPickerBinding((FrameLayout) rootView, addressPickerAddress, addressPickerDot, addressPickerProgressbar, addressPickerTitle, imgAddressPickerFollow);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
