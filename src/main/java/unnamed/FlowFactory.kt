package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as StateRef2

interface FlowFactory {
    /**
     * Both return a star-projected StateRef2, so callers cast to the element type they expect.
     */
    fun createFlow(channel: Boolean, composer: Composer): StateRef2<*>

    fun createSharedFlow(
        autoConnect: Boolean,
        composer: Composer
    ): StateRef2<*>
}
