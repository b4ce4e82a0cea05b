package unnamed

import com.belveto.passenger.data.model.Settings
import com.belveto.passenger.network.MessagingService

/**
 * The "settings" push's answer (SettingsQuery): the settings go to the app's settings
 * (TaggedConsumer, kind 3).
 */
class SettingsHandler(val service: MessagingService) : (Settings) -> Unit {
    @JvmField
    val settingsManager: Lazy<SettingsRepository> = lazy { AppModule.settingsRepository }

    override fun invoke(settings: Settings) = TaggedConsumer(this, 3).accept(settings)
}
