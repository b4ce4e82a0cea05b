package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import android.os.Build

/**
 * Key holding a provider of the magnifier position in root coordinates.
 */
val MagnifierPositionKey =
    SemanticsPropertyKey<() -> Offset>("MagnifierPositionInRoot")

/**
 * True only on API level 28 and above; older devices report false.
 */
val isMagnifierSupported: Boolean
    get() = Build.VERSION.SDK_INT >= 28
