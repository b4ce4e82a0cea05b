/*
 * Ends a press that is still pending when its effect is disposed, sending the cancel through the
 * same interaction source.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.runtime.DisposableEffectResult

/**
 * On disposal, sends a [Cancel] for the stored [Press] to [source]
 * and clears [stateRef].
 */
class StateDisposable(stateRef: StateRef, source: MutableInteractionSource) : DisposableEffectResult {

    private val stateRef: StateRef
    private val source: MutableInteractionSource

    init {
        this.stateRef = stateRef
        this.source = source
    }

    // Method: dispose()V
    override fun dispose() {
        // stateRef must hold a Press or null; with null, disposal does nothing.
        val press = this.stateRef.value as Press?
        if (press != null) {
            val cancel = Cancel(press)
            this.source.send(cancel)
            // Cleared after sending, so a second dispose sends no second Cancel.
            this.stateRef.value = null
        }
    }
}
