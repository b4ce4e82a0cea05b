/*
 * Keeps the state of a ride map screen and turns incoming events into calls on the view. The
 * events are order stream updates, chat messages, location fixes, camera moves and user actions.
 * The state is the current order and its status, the pickup and dropoff places, the current
 * OrderStep and the device and camera locations. An incoming order goes through setOrder into
 * onOrderChanged, which maps its status to a step through setScreenState. setScreenState redraws
 * with updateMapControls, recenters through setAnchoring and restarts the nearby-car query in
 * subscribeCandidates. init must run first, because updateMapControls and centerMap do nothing
 * until isViewReady is true. Every subscription is added to owner, so it ends with the presenter's
 * scope.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Bounds
import com.belveto.passenger.data.model.Candidate
import com.belveto.passenger.data.model.Driver
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.Place
import com.belveto.passenger.data.model.Service
import com.belveto.passenger.data.model.Settings
import com.belveto.passenger.presentation.main.MainActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AppUtils.applySchedulers
import unnamed.LocationUtils.createLocationRequest

import java.math.BigDecimal

/**
 * The view must also be a BaseFragment, because its presenterScope is read through a cast that
 * throws for any other view. The order passed in is the starting order; init renders it.
 */
class OrderViewModel(
        val view: RideMapView,
        order: Order?
) : BasePresenter("MapPresenter", (view as BaseFragment).presenterScope) {

    /**
     * Each dependency is fetched from AppModule on first use, so building the view model touches
     * none of them. The permission helper and location provider bind MainActivity.activity at that
     * first use.
     */
    val orderFlow: OrderFlow by lazy {
        AppModule.orderFlow()
    }
    private val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(MainActivity.activity)
    }
    val locationProvider: LocationProvider by lazy {
        LocationProvider(MainActivity.activity)
    }
    private val dataSource: DataSource by lazy {
        AppModule.dataSource.value
    }
    val orderRepository: OrderRepository by lazy {
        AppModule.orderRepository()
    }
    private val messageRepository: MessageRepository by lazy {
        AppModule.messageRepository()
    }
    private val placeRepository: PlaceRepository by lazy {
        AppModule.placeRepository.value
    }
    private val configRepository: ConfigRepository by lazy {
        AppModule.configRepository()
    }
    private val paymentRepository: PaymentRepository by lazy {
        AppModule.paymentRepository()
    }

    /**
     * Holds a default Settings() until applySettings runs from onStart with the cached
     * configuration.
     */
    var settings: Settings = Settings()
    var orderMode = AddressTitles.TAXI
    var addressType = AddressType.PICKUP
    var previousScreen: OrderStep? = null
    /**
     * Starts true and becomes false on a location fix, when location is turned off, or when
     * anchoring is dropped. While it is true, camera moves do not reverse geocode and proceed()
     * returns at once.
     */
    var ignoreCameraMove = true

    var locationEnabled = true
        private set
    /**
     * While true, every new own location recenters the camera through centerMap.
     */
    var anchored = true
    /**
     * Gates updateMapControls and centerMap; init sets it.
     */
    var isViewReady = false

    /**
     * The last place given for the address being edited; onOrderModeSelected carries it to the
     * side the new mode starts with.
     */
    var targetAddress: Place? = null
        private set
    var candidates: List<Candidate> = emptyList()
    /**
     * While this is not disposed, subscribeCandidates starts no new query. Callers that want a
     * fresh list dispose it first.
     */
    var candidatesDisposable: Disposable? = null
    var order: Order? = order
        private set

    var orderSubscription: Disposable? = null
    var messageSubscription: Disposable? = null

    /**
     * onOrderChanged compares these to tell an expiry the passenger did not cause from a
     * cancellation sent by cancelOrder.
     */
    var lastOrderId: String? = null
    var cancelledOrderId: String? = null

    var isForeground = false
        private set

    /**
     * Set by onCameraMoved. Address selection and the candidate query use it before myLocation.
     */
    var cameraLocation: Location? = null
    var myLocation: Location? = null
        private set
    var pickupPlace: Place? = null
    var dropoffPlace: Place? = null
    var driver: Driver? = null

    /**
     * The status held before the latest status change. A FINISHED order asks for a rating only
     * when this is RIDE.
     */
    var previousOrderStatus: OrderStatus? = null
    var orderStatus: OrderStatus? = null

    var screenState = OrderStep.HELLO
        private set

    /**
     * The reference point for the 5000 m candidate refresh in onCameraMoved.
     */
    var lastGeocodeLocation: Location? = null

    fun setLocationEnabled(isEnabled: Boolean) {
        // Only logs a real change; the steps below run on every call.
        if (isEnabled != this.locationEnabled) logger.info("locationEnabled ${this.locationEnabled}->$isEnabled", null)

        // setMyLocation(null) does not call back into this method, because it turns location on
        // only for a non-null fix. It runs before locationEnabled changes.
        if (!isEnabled) {
            ignoreCameraMove = false
            setMyLocation(null)
        }
        this.locationEnabled = isEnabled
        updateMapVisibility()
    }

    fun setMyLocation(location: Location?) {
        logger.verbose("myLocation = $location")

        // A non-null fix turns location on and unblocks camera moves. Both calls are one way, so
        // they cannot loop.
        myLocation = location
        if (location != null) {
            setLocationEnabled(true)

            ignoreCameraMove = false
        }

        // The fix is stored before recentering, so centerMap sees it.
        if (anchored) centerMap()

        // myLocation is one of the candidate conditions, so the query is re-checked on every fix,
        // including a cleared one.
        subscribeCandidates()
    }

    fun setOrder(order: Order?) {
        logger.debug("setOrder ${Order.diff(this.order, order)}")

        // Uses equals on Order, so an update equal to the held order does not re-render.
        val shouldRender = order != this.order

        if (order != this.order) logger.info("currentOrder:${Order.diff(this.order, order)}", null)

        this.order = order

        val orderStatus = order?.status
        // previousOrderStatus changes only on a real status change. For example, ACTIVE followed
        // by PICKUP leaves ACTIVE there, and a second PICKUP update keeps it.
        if (orderStatus != this.orderStatus) {
            logger.info("currentOrderStatus:${this.orderStatus}->$orderStatus", null)

            previousOrderStatus = this.orderStatus
            CrashReporter.logEvent("order_${orderStatus?.statusName ?: "none"}", null)
        }
        this.orderStatus = orderStatus

        driver = order?.driver
        // onOrderChanged can call setOrder(null) again. The nested call sees the order already
        // cleared.
        if (shouldRender) onOrderChanged()
        // Completes an openChat that came in before any order was known.
        if (chatPending && order != null) openChat()

        if (this.order == null) {
            if (settings.isEmptyStateEnabled()) view.requestUpgrade()
        }
    }

    fun setPickupAddress(place: Place?) {
        logger.verbose("pickupAdress = $place")
        pickupPlace = place
    }

    fun applySettings(settings: Settings) {
        this.settings = settings
        view.setModes(
                settings.isTaxiEnabled(),
                settings.isDeliveryEnabled(),
                settings.isShoppingEnabled()
        )

        // When the current mode is disabled, priority is taxi, then delivery, then shopping; if
        // none is enabled, orderMode keeps its previous value.
        if (orderMode.isEnabled(settings)) {
            // The current mode stays, and so do the addresses.
        } else if (settings.isTaxiEnabled()) {
            onOrderModeSelected(AddressTitles.TAXI)
        } else if (settings.isDeliveryEnabled()) {
            onOrderModeSelected(AddressTitles.DELIVERY)
        } else if (settings.isShoppingEnabled()) {
            onOrderModeSelected(AddressTitles.SHOPPING)
        }
        // The order's passenger count wins over the setting's default. The default is also passed
        // as the second argument.
        view.setPassengerCount(
                order?.passengerCount
                        ?: settings.defaultPassengerCount,
                settings.defaultPassengerCount
        )
    }

    fun setTargetAddress(place: Place?) {
        logger.debug("setTargetAddress $addressType $place")

        // Routed by addressType. With any other type only targetAddress changes.
        targetAddress = place
        when (addressType) {
            AddressType.PICKUP -> setPickupAddress(place)
            AddressType.DROPOFF -> setDropoffAddress(place)
            else -> Unit
        }
    }

    fun updateCandidates(candidates: List<Candidate>) {
        logger.verbose("updateCandidates count:${candidates.size}")
        this.candidates = candidates
        view.showCandidates(candidates)
    }

    fun updateMapControls() {
        // Before init the view may not exist, so the call is dropped.
        if (!isViewReady) return
        // Rebuilds the whole screen from the state each time; everything drawn is cleared first.
        view.clearMap()

        val active = orderMode.isEnabled(settings)
        view.setModeDisabledVisible(!active)
        view.setModeButtons(screenState.showsOrderModeButtons() && settings.isOrderModesEnabled(), orderMode)
        // With the mode turned off, addressType becomes NONE. That also makes onCameraMoved and
        // onReverseGeocodeSuccess skip geocoding until a redraw sets it again.
        if (!active) {
            addressType = AddressType.NONE
            view.setAddressPicker(addressType, orderMode, null)
            view.showAddresses(null, null)
            view.setAddressMarkers(null, null)
            return
        }

        view.setNote(order?.note, orderMode.editNoteHintRes)
        view.setPaymentMethod(order?.paymentMethod ?: PaymentMethod.cash)
        view.setExtras(order?.extras)
        view.setPassengerCount(order?.passengerCount, settings.defaultPassengerCount)

        val services: List<Service>? = if (screenState.showsServices() && order != null) {
            order?.services
        } else {
            null
        }

        view.setServices(services ?: emptyList(), order?.serviceId)
        view.showCandidates(candidates)

        // Recomputed on every redraw. HELLO uses the mode's starting address type; every other
        // step defines its own.
        addressType = if (screenState.isHello()) {
            orderMode.helloAddressType
        } else {
            screenState.addressType()
        }

        view.setHelloCard(screenState.showsHelloCard(), orderMode)
        view.setOrderCardVisible(screenState.showsOrderCard())
        view.setSearchCardVisible(screenState.showsSearchCard())
        view.showOrder(if (screenState.showsTripCard()) order else null)
        view.setMenuButton(screenState.showsMenuButton())
        view.setCancelButton(screenState.showsCancelButton())
        // The ORDER_TAXI step shows the mode's order button text; every other step shows its own
        // continue text.
        view.showCancelText(if (screenState.isOrderTaxi()) orderMode.orderButtonRes else screenState.continueButtonTextRes())

        if (screenState.showsAddresses()) {
            // The order's addresses win over the places picked locally.
            view.showAddresses(order?.pickup ?: pickupPlace,
                    order?.dropoff ?: dropoffPlace)
        } else {
            view.showAddresses(null, null)
        }

        val polyline = if (screenState.showsPolyline() && order != null) order?.polyline else null
        view.setPolyline(polyline)

        // Shown when the edited address is not set yet
        val defaultPlace = if (myLocation != null) Place.MY_LOCATION else Place.NO_LOCATION
        val place = when (addressType) {
            AddressType.PICKUP -> pickupPlace ?: defaultPlace
            AddressType.DROPOFF -> dropoffPlace ?: pickupPlace ?: defaultPlace
            else -> null
        }
        view.setAddressPicker(addressType, orderMode, place)
        // Markers use only the locally picked places, and only on steps that show them.
        val start = if (screenState.showsPickupMarker() && pickupPlace != null) pickupPlace?.latLng else null
        val dest = if (screenState.showsDropoffMarker() && dropoffPlace != null) dropoffPlace?.latLng else null

        view.setAddressMarkers(start, dest)

        view.showDriver(order?.driver)
        updateMapVisibility()
        view.setAddressClickSubscription(screenState.subscribesToAddressClick())
        view.setCameraLocationSubscription(screenState.tracksCameraLocation())
    }

    override fun onStart() {
        super.onStart()
        logger.debug("checkSubscriptions foreground:$isForeground,hasOrder:${order?.status?.isRunning ?: false}")

        // Each stream is subscribed once. A new subscription starts only when there is none or the
        // old one was disposed.
        if (orderSubscription == null || orderSubscription?.isDisposed!!) {
            logger.debug("subscribeToOrder")

            val disposable = orderRepository.getOrderStream()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = { setOrder(it.order) })
            disposable.addTo(owner)
            orderSubscription = disposable
        }

        if (messageSubscription == null || messageSubscription?.isDisposed!!) {
            logger.debug("subscribeToMessage")

            val disposable = messageRepository.messageUpdates
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = MessageHandler(this))
            disposable.addTo(owner)
            messageSubscription = disposable
        }

        // Pushes the stored payment method to the current order; without an order the call returns
        // at once.
        onSelectedPaymentMethod(paymentRepository.paymentMethod)

        // Cached settings, if any, are applied on every start, so mode and passenger defaults
        // follow the latest configuration.
        configRepository.settings()?.apply {
            applySettings(this)
        }
    }

    fun cancel() {
        logger.info("cancel $screenState", null)
        // In SEARCHING and ARRIVING the passenger must confirm first; every other step cancels at
        // once.
        when (screenState) {
            // While searching or waiting for the driver, the passenger confirms first; a yes cancels
            // the order.
            OrderStep.SEARCHING, OrderStep.ARRIVING -> {
                logger.info("confirmCancelOrder", null)

                view.showCancelOrderConfirmationDialog()
            }
            else -> {
                cancelOrder()
            }
        }
    }

    fun cancelOrder() {
        val order = order
        logger.info("cancelOrder $order", null)

        // Without an order there is nothing to cancel on the server, so only the local state
        // resets.
        if (order == null) {
            resetOrder()
            return
        }
        // Recorded before the request. When the CANCELLED status then arrives on the order stream,
        // onOrderChanged shows no expiry dialog.
        cancelledOrderId = order.id
        orderRepository.cancelOrder(order.id)
                .applyCompletableSchedulers()
                .subscribeBy(onComplete = { resetOrder() }, onError = { logger.error("cancelOrder", it) })
                .addTo(owner)
    }

    @Suppress("UNCHECKED_CAST")
    fun subscribeCandidates() {
        logger.verbose("checkCandidateSubscription")

        // All three must hold: a known own location, a visible screen and a step that shows cars.
        val shouldSubscribe = myLocation != null && isForeground && screenState.showsCandidates()

        logger.verbose("setCandidateSubscription $shouldSubscribe")

        if (!shouldSubscribe) {
            // When any condition fails, the running query ends and the map is cleared of cars.
            candidatesDisposable?.dispose()
            updateCandidates(emptyList())
        } else {
            if (candidatesDisposable != null && candidatesDisposable?.isDisposed == false) return
            // Fetches the cars near the map's place (else the device's) once, as one list.
            val location = cameraLocation ?: myLocation!!
            val disposable = rxQuery(CandidatesQuery(location.latitude, location.longitude), ServiceLocator.clientProvider().apolloClient)
                    .flatMapObservable { DispatchingToggle.candidateMapper.apply(it) as Observable<Candidate> }
                    .toList().toObservable()
                    .hide()
                    .applySchedulers()
                    .subscribeBy(
                            onNext = { updateCandidates(it) },
                            onError = { logger.error("checkCandidateSubscription", it) }
                    )
            disposable.addTo(owner)
            candidatesDisposable = disposable
        }
    }

    fun chooseAddress(type: AddressType) {
        // Addresses can change only with no order or a draft order.
        if (order != null && !order!!.status.isDraft()) {
            return
        }

        logger.info("chooseAddress $type", null)

        // TARGET stands for the address that is being edited now
        val actualType = if (type == AddressType.TARGET) {
            addressType
        } else {
            type
        }

        if (actualType == AddressType.TARGET) return
        orderFlow.address(actualType, orderMode, pickupPlace, dropoffPlace, cameraLocation)
                .subscribeBy(onSuccess = { selection ->
                    logger.debug("onAddressSelected $selection")
                    addressType = selection.addressType
                    when (selection.place) {
                        // Picking on the map switches to the matching set-on-map step.
                        Place.ON_MAP -> when (selection.addressType) {
                            AddressType.PICKUP -> setScreenState(OrderStep.SET_PICKUP)
                            AddressType.DROPOFF -> setScreenState(OrderStep.SET_DROPOFF)
                            else -> Unit
                        }
                        // With no fix yet, choosing the own location does nothing.
                        Place.MY_LOCATION -> myLocation?.toLatLng()?.let {
                            view.setCameraLocation(it, null)
                            updateMapControls()
                        }
                        else -> {
                            // Any other place becomes the edited address.
                            // proceedFromSetPlaceScreen then asks for the missing address, or
                            // creates or updates the order.
                            setTargetAddress(selection.place)
                            proceedFromSetPlaceScreen()
                        }
                    }
                }, onError = { logger.error("chooseAddress", it) })
                .addTo(owner)
    }

    fun createDraftOrder() {
        logger.info("createDraftOrder", null)

        // The step switches before the places are checked. With either place missing, the method
        // stops on ORDER_TAXI without a request.
        setScreenState(OrderStep.ORDER_TAXI)

        val pickup = pickupPlace ?: return
        val dropoff = dropoffPlace ?: return

        val draft = orderRepository.setRideMode(orderMode, pickup, dropoff)
                .toObservable()
                .applySchedulers()
        val activity = MainActivity.activity
        val retryLogger = Logger("RxAuthorization#retryWithCompany")
        retryLogger.debug("retryWhen")
        // The handler logs each error and rethrows it, so the first failure ends the stream and
        // reaches onError.
        draft.retryWhen { errors ->
                    errors.flatMap { error ->
                        retryLogger.error("retryWhen", error)
                        Observable.error<Unit>(error)
                    }
                }
                .withLoading()
                .withDialog(MainActivity.activity, R.string.dialog_search_failed_message)
                .subscribeBy(onNext = ::setOrder, onError = {
                    logger.exception(it)

                    setDropoffAddress(null)
                    setScreenState(OrderStep.HELLO)
                    setAnchoring(true)
                })
                .addTo(owner)
    }

    fun onCameraMoved(latLng: LatLng) {
        logger.verbose("onCameraMoved $latLng")

        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        // The camera position is kept on every move, even on steps without an address picker.
        cameraLocation = location

        if (!screenState.showsAddressPicker()) return
        val lastGeocodeLocation = lastGeocodeLocation
        // The local copy was taken before this assignment, so the first move only sets the
        // reference and compares nothing.
        if (lastGeocodeLocation == null) this.lastGeocodeLocation = cameraLocation
        if (lastGeocodeLocation != null) {
            // Moves of more than 5000 m from the reference refresh the cars. For example, a 6 km
            // pan resets the reference and queries again, while a 3 km pan keeps the current list.
            if ((cameraLocation?.distanceTo(lastGeocodeLocation) ?: 0f) > 5000f) {
                this.lastGeocodeLocation = cameraLocation
                candidatesDisposable?.dispose()
                subscribeCandidates()
            }
        }

        // Reverse geocoding runs only while an address is being edited and camera moves are not
        // ignored.
        if (addressType.isNone()) return
        if (ignoreCameraMove) return
        placeRepository.getPlaceByLatLng(latLng).toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::onReverseGeocodeSuccess, onError = { logger.error("onCameraMoved", it) })
                .addTo(owner)
    }

    private fun onReverseGeocodeSuccess(place: Place) {
        // addressType is checked again because it may have become NONE while the lookup ran.
        if (!addressType.isNone()) {
            logger.debug("onReverseGeocodeSuccess $place")
            setTargetAddress(place)
            view.setAddressPicker(addressType, orderMode, if (ignoreCameraMove) null else place)
        }
    }

    @SuppressLint("MissingPermission")
    fun onMyLocationEnabled(userClick: Boolean) {
        logger.info("onMyLocationEnabled $userClick", null)

        // The flag both turns location use on or off and is shown on the map.
        setLocationEnabled(userClick)
        view.setMyLocationEnabled(userClick)
        if (!userClick) {
            // With location off, the stored city center, if any, acts as a camera move, so the
            // reference point and candidates follow it.
            PreferenceStore.instance.cityCenter?.apply {
                onCameraMoved(this.position)
            }
            updateMapControls()
        } else {
            // Each fix from the location client goes through onMyLocationUpdated.
            locationProvider.client.locations(createLocationRequest())
                    .subscribeBy(onNext = ::onMyLocationUpdated, onError = { logger.error("onMyLocationEnabled", it) })
                    .addTo(owner)
        }
    }

    private fun onMyLocationUpdated(location: Location) {
        logger.verbose("onMyLocationUpdated $location")

        val hadLocation = myLocation != null
        // Fixes within 3 m of the held location are dropped. For example, a 2 m drift changes
        // nothing, while a 4 m move is stored and may recenter the map.
        if (myLocation == null || myLocation?.distanceTo(location)!! > 3) {
            setMyLocation(location)
        }
        // The first fix redraws the controls, because the picker's default place depends on having
        // a location.
        if (!hadLocation) updateMapControls()
    }

    fun onOrderChanged() {
        logger.debug("onOrderChanged")

        // Mode and both addresses are copied from the order; with no order they fall back to taxi
        // and nulls.
        orderMode = order?.mode ?: AddressTitles.TAXI

        setPickupAddress(order?.pickup)
        setDropoffAddress(order?.dropoff)

        val order = order
        // Statuses map to steps: DRAFT to ORDER_TAXI, ACTIVE to SEARCHING, PICKUP to ARRIVING and
        // RIDE to DRIVING. The first three also log the fare, using 0.0 without one.
        when (order?.status) {
            OrderStatus.DRAFT -> {
                logger.info("onOrderDrafted $order", null)

                if (order != null) {
                    setScreenState(OrderStep.ORDER_TAXI)

                    lastOrderId = order.id

                    val amount = order.fare?.amount ?: 0.0
                    AnalyticsLogger.logger.info("logOrderDrafted $amount", null)
                    AnalyticsLogger.appEventsLogger?.logEvent("fb_mobile_content_view", amount)
                }
            }
            OrderStatus.ACTIVE -> {
                logger.info("onOrderPublished $order", null)

                if (order != null) {
                    lastOrderId = order.id
                    setScreenState(OrderStep.SEARCHING)

                    val amount = order.fare?.amount ?: 0.0
                    AnalyticsLogger.logger.info("logOrderPublished $amount", null)
                    AnalyticsLogger.appEventsLogger?.logEvent("fb_mobile_add_to_cart", amount)
                }
            }
            OrderStatus.PICKUP -> {
                logger.info("onOrderAssigned $order", null)

                if (order != null) {
                    setScreenState(OrderStep.ARRIVING)
                    lastOrderId = order.id

                    val amount = order.fare?.amount ?: 0.0
                    AnalyticsLogger.logger.info("logOrderAssigned $amount", null)
                    AnalyticsLogger.appEventsLogger?.logEvent("fb_mobile_initiated_checkout", amount)
                }
            }
            OrderStatus.RIDE -> {
                logger.info("onOrderStarted $order", null)

                if (order != null) {
                    setScreenState(OrderStep.DRIVING)
                    lastOrderId = order.id
                }
            }
            OrderStatus.CANCELLED, OrderStatus.EXPIRED -> {
                logger.info("onOrderCancelled $order", null)

                if (order != null) {
                    // A failed payment gets its own message. An expiry message shows only for an
                    // order this screen followed that was not cancelled here. For example,
                    // lastOrderId "a" with cancelledOrderId "a" shows nothing and resets.
                    val errorRes = when {
                        order.isPaymentFailed -> R.string.dialog_hold_failed_message
                        lastOrderId == order.id && cancelledOrderId != order.id -> R.string.dialog_order_expired_message
                        else -> null
                    }
                    lastOrderId = null

                    logger.info("onOrderCancelled ${errorRes?.let { getResString(it) }}", null)

                    if (errorRes != null) {
                        view.showOrderCancelledDialog(errorRes)
                    } else {
                        resetOrder()
                    }
                }
            }
            OrderStatus.ABORTED -> {
                logger.info("onOrderAborted $order", null)

                // Clearing the order re-enters onOrderChanged with no order before the lines below
                // run.
                setOrder(null)
                if (dropoffPlace != null) {
                    setScreenState(OrderStep.ORDER_TAXI)
                } else {
                    resetOrder()
                }

                lastOrderId = null
            }
            OrderStatus.FINISHED -> {
                logger.info("onOrderFinished ${order?.description}", null)

                if (order != null) {
                    val price = order.finalPrice
                    if (price != null) {
                        AnalyticsLogger.logger.info("logOrderFinished $price", null)
                        // The amount goes through its string form into BigDecimal, so the logged
                        // value keeps its decimal text.
                        AnalyticsLogger.appEventsLogger?.logPurchase(BigDecimal(price.amount.toString()), price.currency)
                    }

                    // A failed payment with its secret and method moves on to confirmation.
                    // Otherwise an unrated order that came straight from RIDE asks for a rating,
                    // and anything else resets.
                    if (order.isPaymentFailed && order.clientSecret != null && order.paymentMethodId != null) {
                        orderFlow.confirmPayment(order)
                    } else if (order.rating == null && previousOrderStatus == OrderStatus.RIDE) {
                        orderFlow.rateOrder(order)
                    } else {
                        resetOrder()
                    }
                }
            }
            else -> {
                // With no order or another status, the order step stays only when both places are
                // set.
                if (pickupPlace != null && dropoffPlace != null) {
                    setScreenState(OrderStep.ORDER_TAXI)
                } else {
                    resetOrder()
                }
            }
        }
        updateMapControls()
    }

    fun onOrderModeSelected(orderMode: AddressTitles) {
        logger.info("onOrderModeSelected $orderMode", null)
        this.orderMode = orderMode

        // The kept target address moves to the side this mode starts with, and the other side is
        // cleared.
        if (orderMode.helloAddressType.isPickup()) {
            setPickupAddress(targetAddress)
            setDropoffAddress(null)
        } else {
            setPickupAddress(null)
            setDropoffAddress(targetAddress)
        }

        updateMapControls()
    }

    fun onSelectedPaymentMethod(paymentMethod: PaymentMethod?) {
        // Without an order there is nothing to update; the method returns before logging.
        val order = order ?: return

        logger.info("onSelectedPaymentMethod $paymentMethod", null)

        view.setPaymentMethod(paymentMethod)
        // A null method falls back to cash, and the order the server returns replaces the held
        // one.
        orderRepository.setPaymentMethod(order.id, paymentMethod ?: PaymentMethod.cash)
                .applySingleSchedulers()
                .subscribeBy(onSuccess = ::setOrder, onError = { logger.error("onSelectedPaymentMethod", it) })
                .addTo(owner)
    }

    fun onChatClick() {
        logger.info("chatClick", null)
        orderFlow.openChat(order ?: return)
    }

    fun proceed() {
        logger.info("proceed $screenState $myLocation", null)

        // Does nothing while the mode is turned off or camera moves are still ignored.
        if (!orderMode.isEnabled(settings)) return
        if (ignoreCameraMove) return
        when (screenState) {
            OrderStep.HELLO -> {
                // && binds tighter than ||, so HELLO stops only when the address now being edited
                // has no place yet.
                if (addressType.isPickup() && pickupPlace == null || addressType.isDropoff() && dropoffPlace == null) return

                when {
                    // Asks for pickup first, then dropoff, and with both present creates the
                    // draft.
                    pickupPlace == null -> chooseAddress(AddressType.PICKUP)
                    dropoffPlace == null -> chooseAddress(AddressType.DROPOFF)
                    else -> createDraftOrder()
                }
            }
            OrderStep.SET_PICKUP, OrderStep.SET_DROPOFF -> proceedFromSetPlaceScreen()
            OrderStep.ORDER_TAXI -> {
                logger.info("publishOrder ${this.order?.id}", null)

                // The order is fetched again, and only a result with the same id is kept. On
                // failure the order is cleared.
                setScreenState(OrderStep.ORDER_TAXI)

                val order = this.order?.id ?: return
                orderRepository.fetchOrder(order)
                        .toObservable()
                        .filter { it.id == order }
                        .applySchedulers()
                        .withLoading()
                        .withDialog(MainActivity.activity, R.string.dialog_search_failed_message)
                        .subscribeBy(onNext = {
                            setOrder(it)
                        }, onError = {
                            setOrder(null)
                        })
                        .addTo(owner)
            }
            else -> {
                // Steps without a next step stay where they are.
                val nextStep = screenState.nextStep() ?: return
                setScreenState(nextStep)
            }
        }
    }

    fun proceedFromSetPlaceScreen() {
        val from = pickupPlace
        val to = dropoffPlace
        logger.debug("proceedFromSetPlaceScreen $from $to")
        // The same chain as in HELLO. An order that already exists gets its addresses updated
        // instead of a new draft.
        if (from == null) {
            chooseAddress(AddressType.PICKUP)
        } else if (to == null) {
            chooseAddress(AddressType.DROPOFF)
        } else if (order?.id == null) {
            createDraftOrder()
        } else {
            val id = order?.id ?: return
            logger.info("setAddresses $from,$to", null)

            orderRepository.setAddresses(id, from, to)
                    .applySingleSchedulers()
                    .subscribeBy(onSuccess = {
                        setOrder(it)
                    }, onError = { logger.error("setAddresses", it) })
                    .addTo(owner)
        }
    }

    fun centerMap() {
        if (!isViewReady) return

        val myLocation = myLocation
        val preferenceStore = PreferenceStore.instance
        // All four bounds at zero mean none are stored. Bounds takes the sides as north, east,
        // south, west.
        val bounds = preferenceStore.run {
            val north = sharedPreferences.getFloat("CITY_BOUNDS_NORTH", 0f)
            val west = sharedPreferences.getFloat("CITY_BOUNDS_WEST", 0f)
            val south = sharedPreferences.getFloat("CITY_BOUNDS_SOUTH", 0f)
            val east = sharedPreferences.getFloat("CITY_BOUNDS_EAST", 0f)
            if (north == 0f && west == 0f && south == 0f && east == 0f) {
                null
            } else {
                Bounds(north.toDouble(), east.toDouble(), south.toDouble(), west.toDouble())
            }
        }

        val cityCenter = preferenceStore.cityCenter

        when (screenState) {
            // HELLO and the set-on-map steps try, in turn, the own location at zoom 14, the stored
            // bounds and the city center at zoom 12. With none of these, only the stored city name
            // is shown as the title.
            OrderStep.HELLO, OrderStep.SET_PICKUP, OrderStep.SET_DROPOFF -> if (myLocation != null) {
                view.setCameraLocation(myLocation.toLatLng()!!, 14f)
            } else if (bounds != null) {
                view.setCameraLocation(bounds)

            } else if (cityCenter != null) {
                view.setCameraLocation(cityCenter.position, 12f)
            } else {
                val cityName = preferenceStore.sharedPreferences
                        .getString("CITY_NAME", null)
                if (cityName != null) {
                    view.showTitle(cityName)
                }
            }
            // Later steps fit the camera around whichever of their points are known; missing
            // points are left out of the list.
            OrderStep.ORDER_TAXI -> view.setCameraLocation(listOfNotNull(
                    myLocation?.toLatLng(),
                    (order?.pickup ?: pickupPlace)?.latLng,
                    (order?.dropoff ?: dropoffPlace)?.latLng
            ))
            OrderStep.SEARCHING -> view.setCameraLocation(listOfNotNull(
                    myLocation?.toLatLng(),
                    pickupPlace?.latLng,
                    dropoffPlace?.latLng
            ))
            OrderStep.ARRIVING -> view.setCameraLocation(listOfNotNull(
                    myLocation?.toLatLng(),
                    driver?.location?.position,
                    (order?.pickup ?: pickupPlace)?.latLng
            ))
            OrderStep.DRIVING -> view.setCameraLocation(listOfNotNull(
                    myLocation?.toLatLng(),
                    driver?.location?.position,
                    (order?.dropoff ?: dropoffPlace)?.latLng
            ))
            else -> Unit
        }
    }

    fun requestMyLocationPermission(userClick: Boolean) {
        logger.info("requestMyLocationPermission userClick:$userClick", null)

        // The grant or denial is handled by LocationPermissionConsumer with the same userClick.
        permissionHelper.request("android.permission.ACCESS_FINE_LOCATION")
                .subscribe(LocationPermissionConsumer(this, userClick))
                .addTo(owner)
    }

    fun resetOrder() {
        logger.info("resetOrder", null)

        // The order is cleared first. If one was held, onOrderChanged runs for the empty order
        // before the places and step reset here.
        setOrder(null)
        setPickupAddress(null)
        setDropoffAddress(null)
        addressType = AddressType.PICKUP
        setScreenState(OrderStep.HELLO)
        setAnchoring(true)
    }

    fun setAnchoring(anchoring: Boolean) {
        logger.debug("anchoring = $anchoring $myLocation")

        // Dropping the anchor also unblocks camera moves. Setting it recenters at once, and the
        // anchor button shows only while unanchored.
        if (!anchoring) {
            ignoreCameraMove = false
        }
        view.setAnchorButton(!anchoring)

        this.anchored = anchoring
        if (anchoring) {
            centerMap()
        }
    }

    fun setScreenState(state: OrderStep) {
        if (state != screenState) {
            logger.info("currentScreenState ${screenState}->$state", null)
        }
        // previousScreen is written even when the state does not change.
        previousScreen = screenState
        screenState = state
        updateMapControls()
        // The redraw comes before the anchoring, so centerMap sees the new step.
        setAnchoring(true)

        var mapLocation: LatLng? = null
        when (state) {
            // The set-on-map steps move the camera to the place being set, with fallbacks. For
            // example, SET_DROPOFF with only a pickup lands on the pickup, and with neither on
            // currentLatLng.
            OrderStep.SET_PICKUP -> {
                mapLocation = pickupPlace?.latLng ?: currentLatLng()
            }
            OrderStep.SET_DROPOFF -> {
                mapLocation = dropoffPlace?.latLng
                        ?: pickupPlace?.latLng
                        ?: currentLatLng()
            }
            else -> Unit
        }
        if (mapLocation != null) {
            view.setCameraLocation(mapLocation, null)

        }

        // Whether cars show depends on the step, so the query restarts on every step change.
        candidatesDisposable?.dispose()
        subscribeCandidates()
    }

    fun setDropoffAddress(place: Place?) {
        logger.verbose("dropoffAddress = $place")

        dropoffPlace = place
    }

    fun setForeground(foreground: Boolean) {
        logger.info("setForeground $foreground", null)

        isForeground = foreground
        val order = order
        if (foreground) {
            logger.info("fetchCurrent", null)

            // The current order fetched on return is handled by CurrentHandler.
            AppModule.currentOrderService.value.fetchCurrent()
                    .applySingleSchedulers()
                    .subscribeBy(onSuccess = {
                        CurrentHandler(this).invoke(it)
                    }, onError = { logger.error("fetchCurrent", it) })
                    .addTo(owner)
        }
        // An order with unread messages opens its chat when the screen comes forward.
        if (order != null && messageRepository.getHasUnreadMessages()) {
            orderFlow.openChat(order)
        }
        // The foreground is one of the candidate conditions.
        subscribeCandidates()
    }

    fun updateMapVisibility() {
        // The hint shows only when location is off and the step uses it.
        view.setLocationHintVisible(!locationEnabled && screenState.usesLocation())
    }

    /**
     * Falls back to the stored city center, and returns null when neither is known.
     */
    fun currentLatLng(): LatLng? {
        val currentLocation = myLocation?.toLatLng()
        if (currentLocation != null) {
            return currentLocation
        }
        return PreferenceStore.instance.cityCenter?.position
    }

    // The names the map screen and its helpers call this view model by.

    /** The subscriptions of this screen; they end on detach. */
    private val owner get() = disposables

    /** The map itself has loaded; the view model only needs the view (isViewReady). */
    var isMapReady = false

    /** Nothing waits for the map: updateCamera and updateMapState redo the camera and its contents. */
    val pendingUpdate: (() -> Unit)? = null

    /**
     * The same value as order, under a public name.
     */
    val currentOrder: Order? get() = order

    /**
     * The view is ready: follows the screen's lifecycle, shows the order it was opened with, and
     * asks for the own location.
     */
    fun init() {
        // Must come before the rendering below, because updateMapControls returns early until it
        // is true.
        isViewReady = true
        attach()
        // A starting order is rendered through its status; otherwise only the controls are drawn.
        if (order != null) onOrderChanged() else updateMapControls()
        requestMyLocationPermission(true)
    }

    fun applyPendingUpdate() {
        pendingUpdate?.invoke()
    }

    /**
     * The animate flag is not used; centering follows the current step.
     */
    fun updateCamera(animate: Boolean) = centerMap()

    fun updateMapState() = updateMapControls()

    fun updateMarkers(animate: Boolean) = view.showCandidates(candidates)

    /** Opened with the open-chat action before the screen knew its order: the chat waits for it. */
    private var chatPending = false

    /**
     * Without an order the chat waits: setOrder calls this again once an order arrives, which
     * clears the flag. onChatClick returns at once while no order is held.
     */
    fun openChat() {
        chatPending = order == null
        onChatClick()
    }

    fun changeOrderMode(mode: AddressTitles) = onOrderModeSelected(mode)

    fun setVisibleToUser(visible: Boolean) = setForeground(visible)

    fun repository(): OrderRepository = orderRepository

    /** The anchor button: the map follows the own location again. */
    fun moveToMyLocation(userClick: Boolean) {
        // Anchoring comes first, so the fix that follows a granted permission recenters the map.
        setAnchoring(true)
        requestMyLocationPermission(userClick)
    }

    fun enableLocation(userClick: Boolean) = requestMyLocationPermission(userClick)
}
