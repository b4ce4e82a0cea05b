package unnamed

import com.belveto.passenger.data.model.Settings
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The server side of the settings (SettingsRemoteStorage): the settings the server gives the app,
 * and the device's runtime state the app reports to it.
 */
interface SettingsStorage {
    fun updateRuntime(input: RuntimeInput): Completable

    fun loadSettings(): Single<Settings>
}
