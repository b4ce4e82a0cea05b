/*
 * Hosts a Google map with the ride-ordering panels drawn over it, and acts as the view that an
 * OrderViewModel drives through the overridden RideMapView methods. onCreateView builds the nested
 * binding tree. onViewCreated starts the MapView, attaches click listeners and a debounced
 * layout-change stream, and only then calls presenter.init. onMapReady stores the map, marks the
 * presenter ready and replays its pending state. Camera requests go through three shared fields
 * (cameraLatLng, cameraZoom, cameraBounds) that the setCameraLocation overloads fill and
 * updateCameraLocation reads. Rx subscriptions join the shared disposables bag, and the
 * camera-idle and address-click streams are disposed before each replacement.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Bounds
import com.belveto.passenger.data.model.Candidate
import com.belveto.passenger.data.model.Driver
import com.belveto.passenger.data.model.Extra
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.Place
import com.belveto.passenger.data.model.Service
import com.willy.ratingbar.ScaleRatingBar
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import unnamed.ButtonClickListener
import unnamed.MapDialogs
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Map screen of the order flow: the view half of a view/presenter pair whose presenter calls back
 * into the setters below, plus the map's ready callback.
 */
class OrderMapFragment : BaseFragment("MapFragment"), RideMapView, OnMapReadyCallback {
    lateinit var binding: RideBinding
    /**
     * Markers keyed by string id, such as "pickup", "dropoff" and "driver", so that each setMarker
     * call finds and updates the same marker instead of adding a new one.
     */
    var markers = LinkedHashMap<String, Marker>()
    var driverMarkers = LinkedHashMap<String, Marker>()
    var googleMap: GoogleMap? = null
    var resizeSubscription: LambdaObserver<Any>? = null
    var cameraIdleSubscription: Disposable? = null
    var addressClickSubscription: Disposable? = null
    var upgradeDialogSubscription: CallbackCompletableObserver? = null
    /**
     * Camera target last requested; each setCameraLocation overload fills either this point or
     * cameraBounds and clears the other, so updateCameraLocation sees at most one of them.
     */
    var cameraLatLng: LatLng? = null
    var cameraZoom: Float? = null
    var cameraBounds: LatLngBounds? = null
    var lastLatLng: LatLng? = null
    var routePolyline: Polyline? = null
    /**
     * Built on first access; the presenter below also reads it when it is first created.
     */
    val order: Order? by lazy(OrderArgumentLoader(this, OrderMapFragment::order))
    /**
     * Lazy so the presenter is not built until the fragment first uses it, at the latest in
     * onViewCreated through presenter.init.
     */
    val presenter: OrderViewModel by lazy { OrderViewModel(this@OrderMapFragment, order) }
    /**
     * Each marker icon is a Lazy built on first access, because requireContext throws if the
     * fragment is not attached at that moment; setMarker receives the Lazy itself rather than the
     * bitmap.
     */
    val pickupIcon = lazy {
        requireContext().drawableToBitmapDescriptor(R.drawable.ic_marker_pickup)
    }

    val dropoffIcon = lazy {
        requireContext().drawableToBitmapDescriptor(R.drawable.ic_marker_dropoff)
    }

    val driverIcon = lazy {
        requireContext().drawableToBitmapDescriptor(R.drawable.ic_marker_driver)
    }

    val candidateIcon = lazy {
        requireContext().drawableToBitmapDescriptor(R.drawable.ic_marker_candidate)
    }
    /**
     * Created with the fragment, then attached to the services list in onViewCreated.
     */
    val serviceAdapter: ServiceAdapter = ServiceAdapter(ServiceSelectedReference(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.onCreateView(inflater, container, bundle)

        // Inflated with attachToRoot false; the fragment machinery adds the returned root to the
        // container.
        val rootView = inflater.inflate(R.layout.fragment_map, container, false)

        // Finds a required child view, failing with the missing id's resource name
        fun View.requireChild(id: Int): View =
            BindingLookup.findChildView(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

        val addressPicker = rootView.requireChild(R.id.addressPicker)
        val addressPickerAddress = addressPicker.requireChild(R.id.addressPickerAddress) as AppCompatTextView
        val addressPickerDot = addressPicker.requireChild(R.id.addressPickerDot)
        val addressPickerProgressbar = addressPicker.requireChild(R.id.addressPickerProgressbar) as ProgressBar
        val addressPickerTitle = addressPicker.requireChild(R.id.addressPickerTitle) as AppCompatTextView
        val imgAddressPickerFollow = addressPicker.requireChild(R.id.imgAddressPickerFollow) as AppCompatImageView
        val addressPickerBinding = AddressPickerBinding(
            addressPicker as FrameLayout,
            addressPickerAddress,
            addressPickerDot,
            addressPickerProgressbar,
            addressPickerTitle,
            imgAddressPickerFollow
        )
        val bottomBarrier = rootView.requireChild(R.id.bottomBarrier) as Barrier
        // Result discarded: the lookup only checks that the barrier exists, and inflation fails
        // with the missing id's name if it does not.
        rootView.requireChild(R.id.bottomCardBarrier) as Barrier
        val btnAnchor = rootView.requireChild(R.id.btnAnchor) as CardView
        val btnContinue = rootView.requireChild(R.id.btnContinue) as AppCompatButton
        val btnDeliveryMode = rootView.requireChild(R.id.btnDeliveryMode) as AppCompatButton
        val btnMenu = rootView.requireChild(R.id.btnMenu) as CardView
        val btnReset = rootView.requireChild(R.id.btnReset) as CardView
        val btnShoppingMode = rootView.requireChild(R.id.btnShoppingMode) as AppCompatButton
        val btnTaxiMode = rootView.requireChild(R.id.btnTaxiMode) as AppCompatButton
        // Checked for presence only, like bottomCardBarrier above.
        rootView.requireChild(R.id.buttonBarrier) as Barrier

        val cardHello = rootView.requireChild(R.id.cardHello)
        val textEnter = cardHello.requireChild(R.id.textEnter) as AppCompatTextView
        val textHello = cardHello.requireChild(R.id.textHello) as AppCompatTextView
        val textWhere = cardHello.requireChild(R.id.textWhere) as AppCompatTextView
        val cardHelloBinding = CardHelloBinding(cardHello as FrameLayout, textEnter, textHello, textWhere)

        val cardOrder = rootView.requireChild(R.id.cardOrder)
        val btnFilter = cardOrder.requireChild(R.id.btnFilter) as AppCompatTextView
        val btnPassengerCount = cardOrder.requireChild(R.id.btnPassengerCount) as AppCompatTextView
        val btnPaymentMethod = cardOrder.requireChild(R.id.btnPaymentMethod) as AppCompatTextView
        val editNote = cardOrder.requireChild(R.id.editNote) as AppCompatTextView
        val layoutServices = cardOrder.requireChild(R.id.layoutServices) as FrameLayout
        val listServices = cardOrder.requireChild(R.id.listServices) as RecyclerView
        val cardOrderBinding = CardOrderBinding(
            cardOrder as FrameLayout,
            btnFilter,
            btnPassengerCount,
            btnPaymentMethod,
            editNote,
            layoutServices,
            listServices
        )

        val cardSearch = rootView.requireChild(R.id.cardSearch)
        val divider = cardSearch.requireChild(R.id.divider)
        val textSearching = cardSearch.requireChild(R.id.textSearching) as AppCompatTextView
        val txtSearchingInBelveto = cardSearch.requireChild(R.id.txtSearchingInBelveto) as LinearLayoutCompat
        val cardSearchBinding = CardSearchBinding(cardSearch as FrameLayout, divider, textSearching, txtSearchingInBelveto)

        val cardTrip = rootView.requireChild(R.id.cardTrip)
        val btnCall = cardTrip.requireChild(R.id.btnCall) as CardView
        val btnCancel = cardTrip.requireChild(R.id.btnCancel) as CardView
        val btnChat = cardTrip.requireChild(R.id.btnChat) as CardView
        // These three lookups only check presence; the views are not kept in CardTripBinding.
        cardTrip.requireChild(R.id.dividerTrip1)
        cardTrip.requireChild(R.id.dividerTrip2)
        cardTrip.requireChild(R.id.linearLayoutCompat) as LinearLayoutCompat
        val orderDriverName = cardTrip.requireChild(R.id.orderDriverName) as AppCompatTextView
        val orderDriverPhoto = cardTrip.requireChild(R.id.orderDriverPhoto) as CircleImageView
        val orderDriverRating = cardTrip.requireChild(R.id.orderDriverRating) as ScaleRatingBar
        val orderLicensePlate = cardTrip.requireChild(R.id.orderLicensePlate) as AppCompatTextView
        val orderVehicleModel = cardTrip.requireChild(R.id.orderVehicleModel) as AppCompatTextView
        val txtFareEstimate = cardTrip.requireChild(R.id.txtFareEstimate) as AppCompatTextView
        val txtOrderTripTitle = cardTrip.requireChild(R.id.txtOrderTripTitle) as AppCompatTextView
        val txtPaymentMethod = cardTrip.requireChild(R.id.txtPaymentMethod) as AppCompatTextView
        val cardTripBinding = CardTripBinding(
            cardTrip as FrameLayout,
            btnCall,
            btnCancel,
            btnChat,
            orderDriverName,
            orderDriverPhoto,
            orderDriverRating,
            orderLicensePlate,
            orderVehicleModel,
            txtFareEstimate,
            txtOrderTripTitle,
            txtPaymentMethod
        )

        val layoutAddresses = rootView.requireChild(R.id.layoutAddresses)
        val addressSeparator = layoutAddresses.requireChild(R.id.addressSeparator)
        val btnDropoff = layoutAddresses.requireChild(R.id.btnDropoff)
        val btnPickup = layoutAddresses.requireChild(R.id.btnPickup)
        val dotDropoff = layoutAddresses.requireChild(R.id.dotDropoff) as AppCompatTextView
        val dotPickup = layoutAddresses.requireChild(R.id.dotPickup) as AppCompatTextView
        val txtDropoffName = layoutAddresses.requireChild(R.id.txtDropoffName) as AppCompatTextView
        val txtPickupName = layoutAddresses.requireChild(R.id.txtPickupName) as AppCompatTextView
        val layoutAddressesBinding = LayoutAddressesBinding(
            layoutAddresses as CardView,
            addressSeparator,
            btnDropoff,
            btnPickup,
            dotDropoff,
            dotPickup,
            txtDropoffName,
            txtPickupName
        )

        val layoutLocationDisabledPanel = rootView.requireChild(R.id.layoutLocationDisabledPanel)
        val locationDisabledPanelBinding = LocationDisabledPanelBinding(layoutLocationDisabledPanel as LinearLayoutCompat)
        val layoutModeButtons = rootView.requireChild(R.id.layoutModeButtons) as CardView
        val mapView = rootView.requireChild(R.id.mapView) as MapView

        val modeDisabled = rootView.requireChild(R.id.modeDisabled)
        val txtModeDisabled = modeDisabled.requireChild(R.id.txtModeDisabled) as AppCompatTextView
        val txtModeDisabledTitle = modeDisabled.requireChild(R.id.txtModeDisabledTitle) as AppCompatTextView
        val modeDisabledBinding = ModeDisabledBinding(modeDisabled as FrameLayout, txtModeDisabled, txtModeDisabledTitle)

        val topBarrier = rootView.requireChild(R.id.topBarrier) as Barrier

        // Every card binding is built before this point, so binding is only assigned once every
        // required view has been found; all later methods read views through it.
        binding = RideBinding(
            rootView as ConstraintLayout,
            addressPickerBinding,
            bottomBarrier,
            btnAnchor,
            btnContinue,
            btnDeliveryMode,
            btnMenu,
            btnReset,
            btnShoppingMode,
            btnTaxiMode,
            cardHelloBinding,
            cardOrderBinding,
            cardSearchBinding,
            cardTripBinding,
            layoutAddressesBinding,
            locationDisabledPanelBinding,
            layoutModeButtons,
            mapView,
            modeDisabledBinding,
            topBarrier
        )

        // Same root view as rootView, now typed as ConstraintLayout.
        return binding.root
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        logger.debug("onMapReady")

        // Stored first, because the presenter calls made below reach methods that bail out or only
        // warn while googleMap is null.
        googleMap = map

        // Turns off the map's built-in toolbar, my-location button, tilt, rotation and compass,
        // leaving camera moves to this fragment and to pan and zoom gestures.
        with(map.uiSettings) {
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
            isCompassEnabled = false
        }

        // Listens for the start of camera moves.
        map.setOnCameraMoveStartedListener(CameraListener(this))

        presenter.logger.verbose("onMapReady")
        // The ready flag is set before the calls below so that they act on a live map.
        presenter.isMapReady = true
        // Applies any camera target requested before the map existed; the setCameraLocation
        // overloads store their target in fields, so nothing set earlier is lost.
        presenter.updateCamera(false)
        // Replays a presenter update queued while the map was not ready, before the map state and
        // markers are refreshed.
        if (presenter.pendingUpdate != null) {
            presenter.applyPendingUpdate()
        }
        presenter.updateMapState()
        presenter.updateMarkers(true)
    }

    /**
     * Moves the camera to whichever target the setCameraLocation overloads last stored, after
     * padding the map so the target stays clear of the overlays between the top and bottom
     * barriers.
     */
    fun updateCameraLocation() {
        logger.apply {
            val view = view
            // Without a view there are no measured sizes to derive padding from, so the call does
            // nothing.
            if (view == null) return

            val map = googleMap
            if (map == null) {
                warn("updateCameraLocation called before map is initialized")
            }
            if (map == null) {
                return
            }

            runSafely {
                val latLng = cameraLatLng
                // A point target with no zoom keeps the map's current zoom level.
                val zoom = cameraZoom ?: map.cameraPosition.zoom
                val bounds = cameraBounds

                // Padding comes from the barriers' positions: with a view 2000 px tall, topBarrier
                // at y 300 and bottomBarrier at y 1400, the map gets 300 px of top padding and
                // 2000 - 1400 = 600 px of bottom padding.
                val paddingTop = binding.topBarrier.y.toInt()
                val paddingBottom = view.measuredHeight - binding.bottomBarrier.y.toInt()
                map.setPadding(0, paddingTop, 0, paddingBottom)

                // A point target wins over bounds; if both are null only the padding changes.
                when {
                    latLng != null -> {
                        logger.debug("updateCameraLocation $latLng $zoom")

                        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(zoom).build()
                        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

                        runSafely {
                            map.animateCamera(cameraUpdate)
                        }

                        // Runs right after the animation is started, since animateCamera returns
                        // before the camera arrives; the presenter is told the target, not the
                        // final camera position.
                        presenter.onCameraMoved(latLng)
                    }

                    // Fits the bounds inside the padded map area with a margin of a quarter of the
                    // smaller visible side.
                    bounds != null -> {
                        logger.debug("updateCameraLocation $bounds")

                        val paddingStart = view.measuredWidth / 4
                        val paddingEnd = (view.measuredHeight - paddingTop - paddingBottom) / 4

                        logger.debug("measure:[${view.measuredWidth},${view.measuredHeight}],padding:[${paddingStart},${paddingEnd}]")

                        val width = binding.mapView.width
                        val height = binding.mapView.height
                        // For example, a 1080 px wide view with 1100 px left between the barriers
                        // gives min(1080, 1100) / 4 = 270 px of margin around the bounds.
                        val padding = min(view.measuredWidth, view.measuredHeight - paddingTop - paddingBottom) / 4
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)

                        runSafely {
                            map.animateCamera(cameraUpdate)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setExtras(extras: List<Extra>?) {
        logger.debug("setExtras ${extras}")

        runSafely {
            binding.cardOrder.btnFilter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_button_filters,
                0,
                0,
                0)
            // Three extras show "3x"; null and empty lists both fall back to the plain filter
            // label.
            if (extras != null && extras.isNotEmpty()) {
                binding.cardOrder.btnFilter.text = "${extras.size}x"
            } else {
                binding.cardOrder.btnFilter.setText(R.string.screen_order_filter)
            }
        }
    }

    override fun setHelloCard(visible: Boolean, mode: AddressTitles) {
        runSafely {
            // The texts are set even when the card is hidden, so they are already current when it
            // is shown.
            binding.cardHello.setRootVisibility(visible)
            binding.cardHello.textWhere.setText(mode.getHelloWhereRes())
            binding.cardHello.textEnter.setText(mode.getEnterRes())
        }
    }

    override fun setAddressPicker(type: AddressType, mode: AddressTitles, place: Place?) {
        logger.debug("setAddressPicker $type, $mode, $place")

        // Logs the inputs, then hands the picker update to AddressPickerUpdater.
        runSafely(AddressPickerUpdater(place, this, type, mode))
    }

    override fun requestLocationPermission() {
        logger.debug("requestLocationPermission order:${order?.description}")
        startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.belveto.passenger")))
    }

    override fun setPaymentMethod(method: PaymentMethod?) {
        logger.debug("setPaymentMethod $method")

        // A null method is shown as cash.
        runSafely(PaymentMethodUpdater(method ?: PaymentMethod.cash, this))
    }

    override fun setModes(isTaxi: Boolean, isDelivery: Boolean, isShopping: Boolean) {
        logger.debug("setModes taxi:$isTaxi, delivery:$isDelivery, shopping:$isShopping")

        binding.btnTaxiMode.setViewVisibility(true)
        binding.btnDeliveryMode.setViewVisibility(isDelivery)
        binding.btnShoppingMode.setViewVisibility(isShopping)
    }

    override fun setCameraLocationSubscription(enabled: Boolean) {
        logger.debug("setCameraLocationSubscription $enabled")

        // The old camera-idle stream is disposed before anything else, so at most one is live and
        // a false argument simply stops it.
        cameraIdleSubscription?.dispose()

        // Disabling ends here, once the old stream is disposed.
        if (!enabled) return

        if (googleMap == null) {
            logger.warn("setCameraLocationSubscription called before map is initialized")
        }

        val map = googleMap
        if (map == null) {
            return
        }

        runSafely {
            // The idle events pass through observeOn(Schedulers.computation()), so the distinct
            // check and the OrderMapCallback subscriber run on a computation thread, not the main
            // thread; distinctUntilChanged drops consecutive values that compare equal.
            cameraIdleSubscription = map.cameraIdle()
                .map(CameraListener(this@OrderMapFragment))
                .observeOn(Schedulers.computation())
                .distinctUntilChanged(CameraListener(this@OrderMapFragment))
                .subscribe(OrderMapCallback(this@OrderMapFragment, 2))
                .apply { addTo(disposables) }
        }
    }

    override fun setLocationHintVisible(visible: Boolean) {
        // Shows or hides the panel that asks the user to turn on location.
        binding.layoutLocationDisabledPanel.root.setViewVisibility(visible)
    }

    override fun setCancelButton(visible: Boolean) {
        logger.info("setCancelButton visibility:$visible")
        runSafely {
            binding.btnReset.setViewVisibility(visible)
        }
    }

    override fun setMenuButton(visible: Boolean) {
        logger.info("setMenuButton visibility:$visible")
        runSafely {
            binding.btnMenu.setViewVisibility(visible)
        }
    }

    override fun setModeDisabledVisible(visible: Boolean) {
        runSafely {
            binding.modeDisabled.setRootVisibility(visible)
        }
    }

    override fun setOrderCardVisible(visible: Boolean) {
        runSafely {
            binding.cardOrder.setRootVisibility(visible)
        }
    }

    override fun setSearchCardVisible(visible: Boolean) {
        runSafely {
            binding.cardSearch.setRootVisibility(visible)
        }
    }

    override fun setAnchorButton(visible: Boolean) {
        logger.info("setAnchorButton visibility:$visible")
        runSafely {
            binding.btnAnchor.setViewVisibility(visible)
        }
    }

    /**
     * Asks the user to confirm cancelling; BooleanFlowCollector receives the dialog's result.
     */
    override fun showCancelOrderConfirmationDialog() {
        logger.verbose("showCancelOrderConfirmationDialog")
        val dialog = MapDialogs
            .confirmDialog(this,
                null,
                R.string.dialog_order_cancel_message,
                R.string.button_no
            )
        runSafely(BooleanFlowCollector(dialog, this))
    }

    override fun showOrderCancelledDialog(messageRes: Int) {
        logger.verbose("showOrderCancelledDialog ${getString(messageRes)}")
        val dialog = MapDialogs
            .alertDialog(requireContext(),
                null,
                null,
                messageRes,
                null,
                R.string.button_ok,
                null
            )
        // ignoreElement keeps only completion or error, so OrderCancelledDialogSubscriber reacts
        // when the alert closes, not to the value it emits.
        val completion = dialog.ignoreElement()
        runSafely(OrderCancelledDialogSubscriber(completion, this))
    }

    override fun requestUpgrade() {
        logger.verbose("requestUpgrade dialog:${upgradeDialogSubscription?.isDisposed == false}")

        // If the upgrade dialog subscription is still live, a second request is ignored so the
        // dialog does not stack.
        if (upgradeDialogSubscription?.isDisposed == false) return

        val appName = getString(R.string.app_name)
        val context = requireContext()
        // The app name fills the placeholder in the title, and both the app name and the store
        // name fill the message.
        val title = getString(R.string.screen_upgrade_title).fillPlaceholder("app_name", appName)
        val message = getString(R.string.screen_upgrade_message)
            .fillPlaceholders(mapOf("app_name" to appName, "store_name" to "Google Play"))

        MapDialogs
            .messageDialog(context,
                message,
                title,
                null,
                R.string.button_upgrade
            )
            .subscribeBy(onComplete = { requireActivity().openStore() }, onError = { error ->
                logger.error("upgrade", error)
            })
            .apply { addTo(disposables) }
            .run {
                // Kept so the guard above can tell whether this dialog is still open.
                upgradeDialogSubscription = this as CallbackCompletableObserver
            }
    }

    override fun setPaddingBottom(paddingBottom: Int?) {
        runSafely(PaddingBottomUpdater(paddingBottom, this))
    }

    @SuppressLint("MissingPermission")
    override fun setMyLocationEnabled(enabled: Boolean) {
        if (googleMap == null) {
            logger.warn("setMyLocationEnabled $enabled called before map is initialized")
        }
        googleMap?.isMyLocationEnabled = enabled
    }

    override fun setPassengerCount(passengerCount: Int?, defaultValue: Int) {
        // A null count falls back to the default.
        val count = passengerCount ?: defaultValue
        logger.debug("setPassengerCount $count")
        runSafely {
            binding.cardOrder.btnPassengerCount.isEnabled = true
            // A count equal to the default shows the "max" text, so default 4 and count null or 4
            // show the max label with 4, while count 2 shows just "2".
            binding.cardOrder.btnPassengerCount.text = if (count == defaultValue) {
                getString(R.string.screen_order_max).fillPlaceholder("number", count.toString())
            } else count.toString()
        }
    }

    override fun setNote(note: String?, hintRes: Int?) {
        logger.debug("setNote $note")
        runSafely {
            // A null note clears the field; the hint only changes when a resource is given.
            binding.cardOrder.editNote.text = note
            if (hintRes != null) {
                binding.cardOrder.editNote.setHint(hintRes)
            }
        }
    }

    override fun showTitle(title: String) {
        val context = context ?: return

        // Geocodes the title on an IO thread and moves the camera on the main thread to the first
        // match at zoom 14; no match, and a null result turned into an empty list, both leave the
        // camera where it is.
        Observable.fromCallable { Geocoder(context).getFromLocationName(title, 1).orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { address ->
                val first = address.firstOrNull() ?: return@subscribeBy
                setCameraLocation(LatLng(first.latitude,
                    first.longitude),
                    14f
                )
            }, onError = { error ->
                logger.error("showTitle", error)
            })
            .addTo(disposables)
    }

    override fun setAddressClickSubscription(enabled: Boolean) {
        logger.debug("setAddressClickSubscription $enabled")

        // Same dispose-first pattern as setCameraLocationSubscription.
        addressClickSubscription?.dispose()

        if (!enabled) return

        // Tapping the card itself yields TARGET, and its pickup and dropoff buttons yield PICKUP
        // and DROPOFF, all merged into one stream for AddressConsumer.
        val observable = Observable.merge(
            binding.layoutAddresses.root.clicks().map { AddressType.TARGET },
            binding.layoutAddresses.btnPickup.clicks().map { AddressType.PICKUP },
            binding.layoutAddresses.btnDropoff.clicks().map { AddressType.DROPOFF }
        )

        runSafely {
            addressClickSubscription = observable.subscribeBy(onNext = AddressConsumer(this@OrderMapFragment))
                .apply { addTo(disposables) }
        }
    }

    override fun setServices(services: List<Service>, serviceId: String?) {
        logger.debug("setServices $services,$serviceId")

        // A null serviceId, or one that matches no entry, passes a null selection on with the full
        // list.
        val service = services.find { service -> service.id == serviceId }

        runSafely(ServicesListUpdater(service, this, services))
    }

    override fun setCameraLocation(bounds: Bounds) {
        logger.debug("setCameraLocation $bounds")

        // Bounds are built from two opposite corners: north-west and south-east.
        val builder = LatLngBounds.builder()
        builder.include(LatLng(bounds.north, bounds.west))
        builder.include(LatLng(bounds.south, bounds.east))

        // Clearing the point target makes updateCameraLocation take the bounds branch.
        cameraLatLng = null
        cameraZoom = null
        cameraBounds = builder.build()

        updateCameraLocation()
    }

    override fun setCameraLocation(latLngs: List<LatLng>) {
        logger.debug("setCameraLocation $latLngs")

        val list = latLngs.toMutableList()
        // LatLngBounds.Builder.build throws on an empty builder, so an empty list returns here and
        // leaves the earlier camera target in place.
        if (list.isEmpty()) return

        val builder = LatLngBounds.builder()
        list.forEach(builder::include)

        // Clears the point target so that the bounds of every listed point are used.
        cameraLatLng = null
        cameraZoom = null
        cameraBounds = builder.build()

        updateCameraLocation()
    }

    override fun setAddressMarkers(pickup: LatLng?, dropoff: LatLng?) {
        logger.debug("setAddressMarkers $pickup, $dropoff")

        fun updateAddressMarker(tag: String, latLng: LatLng?, icon: Lazy<BitmapDescriptor>) {
            // Address pins use anchorV 1 (bottom of the icon on the point) and no rotation.
            setMarker(tag, latLng, icon, 1f, 0f)
        }

        // Passing null for a location hands that id's marker update to MarkerUpdater with no
        // location.
        updateAddressMarker("pickup", pickup, pickupIcon)
        updateAddressMarker("dropoff", dropoff, dropoffIcon)
    }

    override fun setCameraLocation(latLng: LatLng, zoom: Float?) {
        logger.debug("setCameraLocation $latLng, $zoom")

        // Clearing cameraBounds makes this point the target; a null zoom keeps the current zoom in
        // updateCameraLocation.
        cameraLatLng = latLng
        cameraZoom = zoom
        cameraBounds = null

        updateCameraLocation()
    }

    fun setMarker(id: String, location: LatLng?, icon: Lazy<BitmapDescriptor>, anchorV: Float, bearing: Float) {
        logger.info("setMarker $id, location:$location, bearing:${bearing}")

        if (googleMap == null) {
            logger.warn("setMarker $id called before map is initialized")
        }
        val map = googleMap

        // Null when this id has no marker yet; MarkerUpdater gets the existing marker, or none,
        // together with the possibly null map.
        val marker = markers[id]

        // Unlike showCandidates, a missing map does not stop the call here; the null map is passed
        // on to the updater.
        runSafely(MarkerUpdater(map, location, this, id, marker, anchorV, icon, bearing))
    }

    override fun setPolyline(encodedPolyline: String?) {
        logger.debug("setPolyline ${encodedPolyline != null}")

        if (googleMap == null) {
            logger.warn("setPolyline called before map is initialized")
        }
        val map = googleMap

        runSafely {
            // The previous route is always removed first, so at most one route is on the map.
            routePolyline?.remove()
            // No map or no encoded route leaves the map without a route line.
            routePolyline = if (map == null || encodedPolyline == null) null
            else {
                // PolyUtil decodes the encoded polyline string into points, drawn with alpha 160
                // of 255, so the line is partly transparent.
                val options = PolyUtil.decode(encodedPolyline).let { list ->
                    PolylineOptions().addAll(list).color(Color.argb(160, 1, 87, 155))
                }
                map.addPolyline(options)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showOrder(order: Order?) {
        runSafely(OrderCardUpdater(order, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MapView.onCreate has to run before getMapAsync; an IllegalStateException from it is
        // logged and setup continues.
        try {
            binding.mapView.onCreate(savedInstanceState)
        } catch (error: IllegalStateException) {
            logger.error(error)
        }
        // onMapReady runs later, once the map is available.
        binding.mapView.getMapAsync(this)
        // Initial passenger label before the presenter sends a value.
        binding.cardOrder.btnPassengerCount.text = getString(R.string.screen_order_max).fillPlaceholders(
            mapOf("number" to "4")
        )

        val size = Point()
        // If the activity, window manager or display is missing, setup stops here, so no click
        // listeners, layout stream or presenter.init are set up.
        activity?.windowManager?.defaultDisplay?.getSize(size) ?: return

        // The number picks which action ButtonClickListener runs for each view.
        binding.btnMenu.setOnClickListener(ButtonClickListener(this, 0))
        binding.btnReset.setOnClickListener(ButtonClickListener(this, 8))
        binding.addressPicker.root.setOnClickListener(ButtonClickListener(this, 9))
        binding.btnTaxiMode.setOnClickListener(ButtonClickListener(this, 10))
        binding.btnDeliveryMode.setOnClickListener(ButtonClickListener(this, 11))
        binding.btnShoppingMode.setOnClickListener(ButtonClickListener(this, 12))
        binding.btnContinue.setOnClickListener(ButtonClickListener(this, 13))
        binding.cardOrder.btnPaymentMethod.setOnClickListener(ButtonClickListener(this, 14))
        binding.cardOrder.btnPassengerCount.setOnClickListener(ButtonClickListener(this, 15))
        binding.cardOrder.btnFilter.setOnClickListener(ButtonClickListener(this, 16))
        binding.cardOrder.editNote.setOnClickListener(ButtonClickListener(this, 1))
        binding.cardTrip.btnChat.setOnClickListener(ButtonClickListener(this, 2))
        binding.cardTrip.btnCall.setOnClickListener(ButtonClickListener(this, 3))
        binding.cardTrip.btnCancel.setOnClickListener(ButtonClickListener(this, 4))
        binding.btnAnchor.setOnClickListener(ButtonClickListener(this, 5))
        binding.cardHello.textEnter.setOnClickListener(ButtonClickListener(this, 6))
        // Setting a listener makes the trip card clickable, so taps on it are consumed instead of
        // reaching the map beneath.
        binding.cardTrip.root.setOnClickListener(DoNothingClickListener)
        binding.layoutLocationDisabledPanel.root.setOnClickListener(ButtonClickListener(this, 7))

        // Any earlier layout subscription is disposed so a repeated onViewCreated does not leave
        // two running.
        resizeSubscription?.apply { DisposableHelper.dispose(this) }
        // Layout events from the map and both barriers are merged; debounce emits only after 100
        // ms without a new event, so a burst of relayouts becomes one event, delivered on the main
        // thread.
        val layoutChanges = Observable.merge(
            binding.mapView.layouts(),
            binding.bottomBarrier.layouts(),
            binding.topBarrier.layouts()
        )
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        // OrderMapCallback 0 handles each event and OrderMapCallback 1 handles errors; completion
        // and subscription callbacks do nothing.
        val observer = LambdaObserver(
            OrderMapCallback(this, 0),
            OrderMapCallback(this, 1),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        layoutChanges.subscribe(observer)
        observer.addTo(disposables)
        // Kept so the next onViewCreated can dispose it.
        resizeSubscription = observer

        binding.cardOrder.listServices.layoutManager = LinearLayoutManager(context)
        binding.cardOrder.listServices.adapter = serviceAdapter

        // The list starts empty until the presenter sends services through setServices.
        serviceAdapter.setServices(emptyList())

        // Called last, once the binding, listeners and adapter are in place for the presenter's
        // first calls back into this view.
        presenter.init()
    }

    override fun showCancelText(textRes: Int?) {
        runSafely(ContinueButtonUpdater(textRes, this))
    }

    /**
     * Exposes the shared disposables bag to code outside the fragment.
     */
    val disposeBag get() = disposables

    /**
     * Reads the presenter's order, which can differ from the order property read once from the
     * arguments.
     */
    fun currentOrder() = presenter.order

    fun viewModel() = presenter

    override fun clearMap() {
        // Only drops focus from the note field; markers and route are not touched.
        binding.cardOrder.editNote.clearFocus()
    }

    override fun showCandidates(type: List<Candidate>) {
        if (googleMap == null) {
            logger.warn("setCandidateMarkers called before map is initialized")
        }
        // Candidate markers are skipped entirely while the map is missing.
        val map = googleMap ?: return

        runSafely(MapMarkersUpdater(type, this, map))
    }

    override fun showDriver(driver: Driver?) {
        // The driver pin is centred (anchorV 0.5) and turned by the driver's bearing, or 0 when it
        // is unknown; a null driver passes a null location.
        setMarker("driver", driver?.location?.toLatLng(), driverIcon, 0.5f, driver?.bearing ?: 0f)
    }

    override fun showAddresses(pickup: Place?, dropoff: Place?) {
        runSafely(AddressesLayoutUpdater(pickup, dropoff, this))
    }

    override fun setModeButtons(visible: Boolean, mode: AddressTitles) {
        runSafely {
            // Backgrounds are only updated while the buttons are visible: blue100 marks the
            // current mode, white the others.
            binding.layoutModeButtons.setViewVisibility(visible)
            if (visible) {
                binding.btnTaxiMode.setBackgroundResource(if (mode.isTaxi()) R.color.blue100 else R.color.white)
                binding.btnDeliveryMode.setBackgroundResource(if (mode.isDelivery()) R.color.blue100 else R.color.white)
                binding.btnShoppingMode.setBackgroundResource(if (mode.isShopping()) R.color.blue100 else R.color.white)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // MapView needs the host's lifecycle calls forwarded to it; each callback below passes its
        // event on.
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDetach() {
        // The presenter is detached before the fragment itself detaches.
        presenter.detach()
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        // An activity started with the open-chat action opens the chat once.
        when (activity?.intent?.action) {
            "belveto_open_chat" -> {
                // Clearing the action stops the chat from reopening on the next onStart.
                activity?.intent?.action = null
                presenter.openChat()
            }
        }
        // The presenter is told the screen is visible after the map has started; onStop reverses
        // both steps.
        presenter.setVisibleToUser(true)
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        presenter.setVisibleToUser(false)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        // The map is destroyed before the fragment finishes its own destruction.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Lets the MapView store its own state in the same bundle that onCreate later receives.
        binding.mapView.onSaveInstanceState(bundle)
    }

    fun onOrderModeButtonClick(mode: AddressTitles) {
        logger.verbose("onOrderModeButtonClick $mode order:${order?.description}")
        // Note focus is cleared and the click event is logged before the presenter switches mode.
        clearMap()
        CrashReporter.instance.logEvent("click_order_mode_${mode.orderModeName}", null)
        presenter.changeOrderMode(mode)
    }

    fun onChatButtonClick() {
        logger.verbose("onChatButtonClick order:${order?.description}")
        CrashReporter.instance.logEvent("click_chat", null)
        // Same path as the open-chat intent handled in onStart.
        presenter.openChat()
    }

    /**
     * Consumes clicks without acting, so a view that uses it takes the tap away from views beneath
     * it.
     */
    private object DoNothingClickListener: View.OnClickListener{
        override fun onClick(v: View) {
            // do nothing
        }
    }

    companion object
}
