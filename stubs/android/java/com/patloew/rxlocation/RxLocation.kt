/*
 * Stand-in for rxlocation (com.patloew.rxlocation, over Google Play services' fused location, which
 * can't run on this host): the calls this app makes, written from its callers. The device's location
 * comes from Android's LocationManager (which Robolectric serves and a run sets with
 * simulateLocation): the settings check answers whether a location provider is on, and the updates
 * are that manager's updates. The two exceptions are the ones the app's own files import.
 */
package com.patloew.rxlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import io.reactivex.Observable
import io.reactivex.Single

class RxLocation(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val providers get() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter(manager::isProviderEnabled)

    fun settings() = LocationSettings()

    fun location() = FusedLocation()

    inner class LocationSettings {
        /** Whether a location provider is on; there is no resolution dialog to show. */
        fun checkAndHandleResolution(request: LocationSettingsRequest): Single<Boolean> = Single.fromCallable { providers.isNotEmpty() }
    }

    inner class FusedLocation {
        /** The latest known fix first, then each update of the providers that are on, while subscribed. */
        @SuppressLint("MissingPermission")
        fun updates(request: LocationRequest): Observable<Location> = Observable.create { emitter ->
            val listener = LocationListener { emitter.onNext(it) }
            providers.mapNotNull(manager::getLastKnownLocation).maxByOrNull { it.time }?.let(emitter::onNext)
            providers.forEach { manager.requestLocationUpdates(it, request.intervalMillis, 0f, listener, Looper.getMainLooper()) }
            emitter.setCancellable { manager.removeUpdates(listener) }
        }
    }
}

class StatusException(val status: Status) : Exception(status.toString())

class LocationSettingsNotSatisfiedException : Exception()
