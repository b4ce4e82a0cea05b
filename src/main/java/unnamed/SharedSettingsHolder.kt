package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal as LocalValue
import com.belveto.passenger.data.model.Settings

object SharedSettingsHolder {
    /**
     * The default factory yields null, so readers must handle a missing Settings.
     */
    val settingsLazy: LocalValue<Settings?> =
        CommonUtils.localOf { null }
}
