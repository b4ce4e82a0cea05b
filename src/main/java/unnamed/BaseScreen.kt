package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * A screen whose lifecycle its presenter follows.
 */
interface BaseScreen {
    val host: LifecycleOwner
}
