package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import androidx.compose.foundation.interaction.PressInteraction.Press as ActivePress
import androidx.compose.runtime.DisposableEffectResult as DisposableResult

/**
 * On disposal, sends a [PressCancel] for the stored [ActivePress] to [source]
 * and clears [stateRef].
 */
class StateDisposable(stateRef: StateRef, source: InteractionSink) : DisposableResult {

    private val stateRef: StateRef
    private val source: InteractionSink

    init {
        this.stateRef = stateRef
        this.source = source
    }

    // Method: dispose()V
    override fun dispose() {
        val press = this.stateRef.value as ActivePress?
        if (press != null) {
            val cancel = PressCancel(press)
            this.source.send(cancel)
            // Cleared after sending, so a second dispose sends no second cancel.
            this.stateRef.value = null
        }
    }
}
