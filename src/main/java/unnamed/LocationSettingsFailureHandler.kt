package unnamed

import io.reactivex.functions.Consumer

/**
 * The location settings could not be checked (no location services): the map goes on without
 * the own location.
 */
class LocationSettingsFailureHandler(private val presenter: OrderViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.logger.warn("checkLocationSettings", error)
        presenter.setLocationEnabled(false)
    }
}
