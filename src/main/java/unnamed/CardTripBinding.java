/*
 * Inflates or binds the card_trip layout and holds its root FrameLayout with the call, cancel and
 * chat cards and the driver's name, photo and rating. It also holds the plate, vehicle model,
 * fare, title and payment text views. inflate builds the tree and hands it to bind, which finds
 * eleven views by id, checks that three more exist, and throws on the first one missing. The
 * constructor also sets five second names that reference the same views as five of its fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * View binding of res/layout/card_trip.xml, in the form of the view-binding generator; the photo is typed ImageView (CircleImageView is one) and the rating ScaleRatingBar (the stand-in for com.willy.ratingbar in stubs/); txtOrderTitle, txtDriverName, txtVehicleDescription, txtVehiclePlate and ratingDriver are the names OrderCardUpdater uses.
 */
public final class CardTripBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CardView btnCall;
    public final CardView btnCancel;
    public final CardView btnChat;
    public final AppCompatTextView orderDriverName;
    public final ImageView orderDriverPhoto;
    public final ScaleRatingBar orderDriverRating;
    public final AppCompatTextView orderLicensePlate;
    public final AppCompatTextView orderVehicleModel;
    public final AppCompatTextView txtFareEstimate;
    public final AppCompatTextView txtOrderTripTitle;
    public final AppCompatTextView txtPaymentMethod;
    /**
     * These five are not looked up. The constructor gives them the views already held by
     * txtOrderTripTitle, orderDriverName, orderVehicleModel, orderLicensePlate and
     * orderDriverRating, so each pair is one view.
     */
    public final AppCompatTextView txtOrderTitle;
    public final AppCompatTextView txtDriverName;
    public final AppCompatTextView txtVehicleDescription;
    public final AppCompatTextView txtVehiclePlate;
    public final ScaleRatingBar ratingDriver;

    /**
     * Eleven views come in, and the last five assignments copy references from them, so changing
     * which view a parameter carries changes its alias too.
     */
    public CardTripBinding(FrameLayout rootView, CardView btnCall, CardView btnCancel, CardView btnChat, AppCompatTextView orderDriverName, ImageView orderDriverPhoto, ScaleRatingBar orderDriverRating, AppCompatTextView orderLicensePlate, AppCompatTextView orderVehicleModel, AppCompatTextView txtFareEstimate, AppCompatTextView txtOrderTripTitle, AppCompatTextView txtPaymentMethod) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnCancel = btnCancel;
        this.btnChat = btnChat;
        this.orderDriverName = orderDriverName;
        this.orderDriverPhoto = orderDriverPhoto;
        this.orderDriverRating = orderDriverRating;
        this.orderLicensePlate = orderLicensePlate;
        this.orderVehicleModel = orderVehicleModel;
        this.txtFareEstimate = txtFareEstimate;
        this.txtOrderTripTitle = txtOrderTripTitle;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtOrderTitle = txtOrderTripTitle;
        this.txtDriverName = orderDriverName;
        this.txtVehicleDescription = orderVehicleModel;
        this.txtVehiclePlate = orderLicensePlate;
        this.ratingDriver = orderDriverRating;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CardTripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach, so parent only supplies layout parameters. The root is added
     * afterwards when attachToParent is true, and a null parent then fails at addView.
     */
    public static CardTripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is overwritten before each lookup, so when the labelled block is left by a break the
     * exception reports the id that failed.
     */
    public static CardTripBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnCall;
            CardView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnChat;
            CardView btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }
            // dividerTrip1, dividerTrip2 and linearLayoutCompat must exist in the layout for
            // binding to succeed, but their results are dropped and the binding keeps no field for
            // them.
            id = R.id.dividerTrip1;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.dividerTrip2;
            if (ViewBindings.<View>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.linearLayoutCompat;
            if (ViewBindings.<LinearLayoutCompat>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.orderDriverName;
            AppCompatTextView orderDriverName = ViewBindings.findChildViewById(rootView, id);
            if (orderDriverName == null) {
                break missingId;
            }
            id = R.id.orderDriverPhoto;
            // Typed ImageView, so any ImageView subclass with this id binds.
            ImageView orderDriverPhoto = ViewBindings.findChildViewById(rootView, id);
            if (orderDriverPhoto == null) {
                break missingId;
            }
            id = R.id.orderDriverRating;
            // A view with this id that is not a ScaleRatingBar fails with a ClassCastException at
            // this assignment, not with the missing-view message.
            ScaleRatingBar orderDriverRating = ViewBindings.findChildViewById(rootView, id);
            if (orderDriverRating == null) {
                break missingId;
            }
            id = R.id.orderLicensePlate;
            AppCompatTextView orderLicensePlate = ViewBindings.findChildViewById(rootView, id);
            if (orderLicensePlate == null) {
                break missingId;
            }
            id = R.id.orderVehicleModel;
            AppCompatTextView orderVehicleModel = ViewBindings.findChildViewById(rootView, id);
            if (orderVehicleModel == null) {
                break missingId;
            }
            id = R.id.txtFareEstimate;
            AppCompatTextView txtFareEstimate = ViewBindings.findChildViewById(rootView, id);
            if (txtFareEstimate == null) {
                break missingId;
            }
            id = R.id.txtOrderTripTitle;
            AppCompatTextView txtOrderTripTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderTripTitle == null) {
                break missingId;
            }
            id = R.id.txtPaymentMethod;
            AppCompatTextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentMethod == null) {
                break missingId;
            }
            // The root is cast to FrameLayout here, so a different root type throws even when
            // every child was found.
            return new CardTripBinding((FrameLayout) rootView, btnCall, btnCancel, btnChat, orderDriverName, orderDriverPhoto, orderDriverRating, orderLicensePlate, orderVehicleModel, txtFareEstimate, txtOrderTripTitle, txtPaymentMethod);
        }
        // Reached only through a break; getResourceName gives the id's package:type/name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
