package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

interface FlowFactory {
    /**
     * Both return a star-projected State, so callers cast to the element type they expect.
     */
    fun createFlow(channel: Boolean, composer: Composer): State<*>

    fun createSharedFlow(
        autoConnect: Boolean,
        composer: Composer
    ): State<*>
}
