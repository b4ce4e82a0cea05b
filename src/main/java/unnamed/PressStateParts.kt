package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

/** The state that holds a clickable's current press, or null. */
typealias StateRef = MutableState<Any?>

/** Sends interaction to the source's collectors without suspending (tryEmit). */
fun MutableInteractionSource.send(interaction: Interaction): Boolean = tryEmit(interaction)
