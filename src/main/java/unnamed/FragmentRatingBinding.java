/*
 * Binds the rating layout: a skip button, the driver's photo, name and vehicle model texts, a star
 * rating bar and a thank-you overlay. inflate creates the tree under a FrameLayout root and calls
 * bind. bind checks six ids in order, breaking out at the first absent one so that the exception
 * can name it. This layout has no nested bindings, so every field is a view found directly by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of res/layout/fragment_rating.xml, in the form of the view-binding generator; the stars are a ScaleRatingBar (the stand-in for com.willy.ratingbar in stubs/).
 */
public final class FragmentRatingBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here, unlike the CoordinatorLayout roots of the other screens, so
     * getRoot and the cast in bind use that type.
     */
    private final FrameLayout rootView;
    public final AppCompatButton btnSkip;
    public final ImageView imgDriverPhoto;
    public final ConstraintLayout overlayThankYou;
    public final ScaleRatingBar ratingStars;
    public final AppCompatTextView txtDriverName;
    public final AppCompatTextView txtDriverVehicleModel;

    public FragmentRatingBinding(FrameLayout rootView, AppCompatButton btnSkip, ImageView imgDriverPhoto, ConstraintLayout overlayThankYou, ScaleRatingBar ratingStars, AppCompatTextView txtDriverName, AppCompatTextView txtDriverVehicleModel) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.imgDriverPhoto = imgDriverPhoto;
        this.overlayThankYou = overlayThankYou;
        this.ratingStars = ratingStars;
        this.txtDriverName = txtDriverName;
        this.txtDriverVehicleModel = txtDriverVehicleModel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it without
     * a check.
     */
    public static FragmentRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root, which bind casts to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No app bar is looked up; the six checks start with btnSkip and end with
     * txtDriverVehicleModel.
     */
    public static FragmentRatingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSkip;
            AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.imgDriverPhoto;
            ImageView imgDriverPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgDriverPhoto == null) {
                break missingId;
            }
            // overlayThankYou is found by id like any other child, so it must exist in the layout
            // even when it is not shown.
            id = R.id.overlayThankYou;
            ConstraintLayout overlayThankYou = ViewBindings.findChildViewById(rootView, id);
            if (overlayThankYou == null) {
                break missingId;
            }
            // The generic lookup returns the view as ScaleRatingBar; a view with this id of
            // another class would fail with a ClassCastException at this assignment.
            id = R.id.ratingStars;
            ScaleRatingBar ratingStars = ViewBindings.findChildViewById(rootView, id);
            if (ratingStars == null) {
                break missingId;
            }
            id = R.id.txtDriverName;
            AppCompatTextView txtDriverName = ViewBindings.findChildViewById(rootView, id);
            if (txtDriverName == null) {
                break missingId;
            }
            id = R.id.txtDriverVehicleModel;
            AppCompatTextView txtDriverVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (txtDriverVehicleModel == null) {
                break missingId;
            }
            // The root cast requires a FrameLayout; all six views are non-null once this line is
            // reached.
            return new FragmentRatingBinding((FrameLayout) rootView, btnSkip, imgDriverPhoto, overlayThankYou, ratingStars, txtDriverName, txtDriverVehicleModel);
        }
        // Example: if the layout lacks txtDriverName, id still holds R.id.txtDriverName and the
        // message ends with id/txtDriverName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
