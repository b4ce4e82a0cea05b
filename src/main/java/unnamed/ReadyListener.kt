package unnamed

import androidx.compose.ui.Modifier

/**
 * Being a Modifier.Element, it can be attached in a modifier chain.
 */
interface ReadyListener : Modifier.Element {
    fun onReady()
}
