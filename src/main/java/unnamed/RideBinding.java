/*
 * Looks up each required child of the fragment_map layout by id and gathers them in one object
 * whose public fields give typed access. inflate creates the view tree from R.layout.fragment_map
 * and hands it to bind. bind walks the ids in a fixed order and builds nested bindings for
 * included layouts as it reaches them. It either returns a complete RideBinding or throws on the
 * first id it cannot find, and the root view must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belveto.passenger.R;
import com.google.android.gms.maps.MapView;

/**
 * View binding of res/layout/fragment_map.xml, in the form of the view-binding generator.
 */
public final class RideBinding implements ViewBinding {
    /**
     * Returned by getRoot and kept private, so the root is reached through the ViewBinding
     * interface.
     */
    private final ConstraintLayout rootView;
    /**
     * Nested bindings such as this one wrap included layouts and are built from their own root
     * view during bind.
     */
    public final AddressPickerBinding addressPicker;
    /**
     * Only topBarrier and bottomBarrier are kept; bind checks that bottomCardBarrier and
     * buttonBarrier exist but stores neither.
     */
    public final Barrier bottomBarrier;
    /**
     * btnAnchor, btnMenu and btnReset are CardViews rather than buttons, so click handling is set
     * on the card.
     */
    public final CardView btnAnchor;
    public final AppCompatButton btnContinue;
    public final AppCompatButton btnDeliveryMode;
    public final CardView btnMenu;
    public final CardView btnReset;
    public final AppCompatButton btnShoppingMode;
    public final AppCompatButton btnTaxiMode;
    public final CardHelloBinding cardHello;
    public final CardOrderBinding cardOrder;
    public final CardSearchBinding cardSearch;
    public final CardTripBinding cardTrip;
    public final LayoutAddressesBinding layoutAddresses;
    public final LocationDisabledPanelBinding layoutLocationDisabledPanel;
    public final CardView layoutModeButtons;
    public final MapView mapView;
    public final ModeDisabledBinding modeDisabled;
    public final Barrier topBarrier;

    /**
     * Each argument is stored as given; bind is the path that checks every view was found before
     * calling this.
     */
    public RideBinding(ConstraintLayout rootView, AddressPickerBinding addressPicker, Barrier bottomBarrier, CardView btnAnchor, AppCompatButton btnContinue, AppCompatButton btnDeliveryMode, CardView btnMenu, CardView btnReset, AppCompatButton btnShoppingMode, AppCompatButton btnTaxiMode, CardHelloBinding cardHello, CardOrderBinding cardOrder, CardSearchBinding cardSearch, CardTripBinding cardTrip, LayoutAddressesBinding layoutAddresses, LocationDisabledPanelBinding layoutLocationDisabledPanel, CardView layoutModeButtons, MapView mapView, ModeDisabledBinding modeDisabled, Barrier topBarrier) {
        this.rootView = rootView;
        this.addressPicker = addressPicker;
        this.bottomBarrier = bottomBarrier;
        this.btnAnchor = btnAnchor;
        this.btnContinue = btnContinue;
        this.btnDeliveryMode = btnDeliveryMode;
        this.btnMenu = btnMenu;
        this.btnReset = btnReset;
        this.btnShoppingMode = btnShoppingMode;
        this.btnTaxiMode = btnTaxiMode;
        this.cardHello = cardHello;
        this.cardOrder = cardOrder;
        this.cardSearch = cardSearch;
        this.cardTrip = cardTrip;
        this.layoutAddresses = layoutAddresses;
        this.layoutLocationDisabledPanel = layoutLocationDisabledPanel;
        this.layoutModeButtons = layoutModeButtons;
        this.mapView = mapView;
        this.modeDisabled = modeDisabled;
        this.topBarrier = topBarrier;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-based layout
     * params.
     */
    public static RideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. parent still shapes the root's
        // layout params, and the addView below does the attaching, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. The view must come from
     * fragment_map, or at least carry all these ids with a ConstraintLayout root, or the cast at
     * the end fails with ClassCastException.
     */
    public static RideBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id in id, so when a lookup returns null the break leaves id
        // holding the missing view's id. For example, if btnMenu is absent, every id before it was
        // found and id still equals R.id.btnMenu when the block exits.
        missingId: {
            id = R.id.addressPicker;
            View addressPicker = ViewBindings.findChildViewById(rootView, id);
            if (addressPicker == null) {
                break missingId;
            }
            // The nested binding is built right after its view is found; if a later id is missing,
            // it is discarded along with the rest.
            AddressPickerBinding binding_addressPicker = AddressPickerBinding.bind(addressPicker);
            id = R.id.bottomBarrier;
            Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }
            // Checked for presence only: the view is not kept, yet its absence still fails the
            // whole bind.
            id = R.id.bottomCardBarrier;
            if (ViewBindings.<Barrier>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.btnAnchor;
            CardView btnAnchor = ViewBindings.findChildViewById(rootView, id);
            if (btnAnchor == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.btnDeliveryMode;
            AppCompatButton btnDeliveryMode = ViewBindings.findChildViewById(rootView, id);
            if (btnDeliveryMode == null) {
                break missingId;
            }
            id = R.id.btnMenu;
            CardView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }
            id = R.id.btnReset;
            CardView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }
            id = R.id.btnShoppingMode;
            AppCompatButton btnShoppingMode = ViewBindings.findChildViewById(rootView, id);
            if (btnShoppingMode == null) {
                break missingId;
            }
            id = R.id.btnTaxiMode;
            AppCompatButton btnTaxiMode = ViewBindings.findChildViewById(rootView, id);
            if (btnTaxiMode == null) {
                break missingId;
            }
            // Like bottomCardBarrier, buttonBarrier must exist but is not stored in the binding.
            id = R.id.buttonBarrier;
            if (ViewBindings.<Barrier>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cardHello;
            View cardHello = ViewBindings.findChildViewById(rootView, id);
            if (cardHello == null) {
                break missingId;
            }
            CardHelloBinding binding_cardHello = CardHelloBinding.bind(cardHello);
            id = R.id.cardOrder;
            View cardOrder = ViewBindings.findChildViewById(rootView, id);
            if (cardOrder == null) {
                break missingId;
            }
            CardOrderBinding binding_cardOrder = CardOrderBinding.bind(cardOrder);
            id = R.id.cardSearch;
            View cardSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardSearch == null) {
                break missingId;
            }
            CardSearchBinding binding_cardSearch = CardSearchBinding.bind(cardSearch);
            id = R.id.cardTrip;
            View cardTrip = ViewBindings.findChildViewById(rootView, id);
            if (cardTrip == null) {
                break missingId;
            }
            CardTripBinding binding_cardTrip = CardTripBinding.bind(cardTrip);
            id = R.id.layoutAddresses;
            View layoutAddresses = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddresses == null) {
                break missingId;
            }
            LayoutAddressesBinding binding_layoutAddresses = LayoutAddressesBinding.bind(layoutAddresses);
            id = R.id.layoutLocationDisabledPanel;
            View layoutLocationDisabledPanel = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocationDisabledPanel == null) {
                break missingId;
            }
            LocationDisabledPanelBinding binding_layoutLocationDisabledPanel = LocationDisabledPanelBinding.bind(layoutLocationDisabledPanel);
            id = R.id.layoutModeButtons;
            CardView layoutModeButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutModeButtons == null) {
                break missingId;
            }
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.modeDisabled;
            View modeDisabled = ViewBindings.findChildViewById(rootView, id);
            if (modeDisabled == null) {
                break missingId;
            }
            ModeDisabledBinding binding_modeDisabled = ModeDisabledBinding.bind(modeDisabled);
            id = R.id.topBarrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }
            // Reached only when all 21 lookups succeeded; 19 of the found views or their bindings
            // are passed here, and the two unkept barriers are dropped.
            return new RideBinding((ConstraintLayout) rootView, binding_addressPicker, bottomBarrier, btnAnchor, btnContinue, btnDeliveryMode, btnMenu, btnReset, btnShoppingMode, btnTaxiMode, binding_cardHello, binding_cardOrder, binding_cardSearch, binding_cardTrip, binding_layoutAddresses, binding_layoutLocationDisabledPanel, layoutModeButtons, mapView, binding_modeDisabled, topBarrier);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/name, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
