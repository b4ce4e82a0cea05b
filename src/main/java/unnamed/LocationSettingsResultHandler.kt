package unnamed

import io.reactivex.functions.Consumer

/**
 * The answer of the device's location settings check: the own location is used when they
 * allow it (or the person turned it on), else the map goes on without it.
 */
class LocationSettingsResultHandler(private val presenter: OrderViewModel) : Consumer<Boolean> {
    override fun accept(satisfied: Boolean) {
        MyLocationEnabledRef(presenter).invoke(satisfied)
    }
}
