package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.belveto.passenger.data.model.Driver
import com.belveto.passenger.data.model.Location
import com.belveto.passenger.data.model.Money
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.Service
import com.belveto.passenger.data.model.Vehicle
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Small helpers of the order map screen: view and map events as streams, marker icons, texts.
 */

/** A marker icon drawn from a drawable resource. */
fun Context.drawableToBitmapDescriptor(resId: Int): BitmapDescriptor = AppUtils.bitmapDescriptorFromVector(this, resId)

/** Replaces the placeholder {key} of a string resource's text with the value. */
fun String.fillPlaceholder(key: String, value: String): String = replace("{$key}", value)

fun String.fillPlaceholders(values: Map<String, String>): String =
    values.entries.fold(this) { text, (key, value) -> text.fillPlaceholder(key, value) }

/** Opens this app's page in the store. */
fun Activity.openStore() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
}

/** Each click of the view; the listener is removed when the stream is disposed. */
fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnClickListener(null) }
}

/** Each layout pass of the view. */
fun View.layouts(): Observable<Unit> = Observable.create { emitter ->
    val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> emitter.onNext(Unit) }
    addOnLayoutChangeListener(listener)
    emitter.setCancellable { removeOnLayoutChangeListener(listener) }
}

/** Each time the map's camera comes to rest. */
fun GoogleMap.cameraIdle(): Observable<Unit> = Observable.create { emitter ->
    setOnCameraIdleListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnCameraIdleListener(null) }
}

fun Money.formatFare(): String = Extensions.formatMoney(this)

val Location.latLng: LatLng
    get() = toLatLng()

object BindingLookup {
    fun findChildView(root: View, id: Int): View? = root.findViewById(id)
}

/** The service's fare estimate and the estimate before a discount. */
val Service.fare: Money?
    get() = fareEstimate

val Service.originalFare: Money?
    get() = originalFareEstimate

/** Subscribes with the given callbacks; errors not handled by the caller are dropped. */
fun <T : Any> Observable<T>.observe(onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
    subscribe(onNext, onError)

/** Ends the subscription together with the bag. */
fun Disposable.disposeBy(bag: CompositeDisposable): Disposable = apply { bag.add(this) }

/** The model's fields under the names the trip card reads. */
val Order.estimatedFare: Money?
    get() = fareEstimate

val Driver.photoUrl: String?
    get() = avatarUrl

val Vehicle.plateNumber: String?
    get() = licensePlate

/** A card as the order card names it: its last digits. */
val PaymentCard.label: String
    get() = "**** $suffix"

/** The order's service change as the map screen asks for it (OrderRepository.setService). */
fun OrderRepository.changeService(id: String, serviceId: String): Observable<Order> =
    setService(id, serviceId).toObservable()
