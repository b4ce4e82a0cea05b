/*
 * Provides a composition local for optional Settings whose default factory returns null.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import com.belveto.passenger.data.model.Settings

object SharedSettingsHolder {
    val settingsLazy: ProvidableCompositionLocal<Settings?> =
        CommonUtils.localOf { null }
}
