package unnamed

import com.belveto.passenger.data.model.Settings
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * The company's settings as the server last gave them (SettingsQuery, CurrentQuery, the
 * "settings" push): ConfigRepository for the screens.
 */
class SettingsRepository : ConfigRepository {
    private val logger = Logger("SettingsRepository")
    private val storage by lazy { AppModule.configurationService() }
    private val settingsState = BehaviorSubject.create<Settings>()

    override fun getSettings(): Settings? = settingsState.value

    /** Loads the settings from the server and keeps them. */
    fun fetchSettings(): Single<Settings> = storage.loadSettings().doOnSuccess { update(it) }

    fun update(settings: Settings) {
        logger.debug("update $settings")
        settingsState.onNext(settings)
    }
}
