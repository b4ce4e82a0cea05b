/*
 * Consumes a Compose key event when selection mode is Selection, the key is Back and keyEventType
 * gives 1, and clears the selection then. Any other event returns false, and a non-Compose event
 * fails the cast.
 */
package unnamed

import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent

import android.view.KeyEvent

class SelectionBackKeyHandler(
    val selectionState: ViewFactoryState,
    val selectionHandler: Manager
) : Function1<Any?, Boolean> {
    override fun invoke(event: Any?): Boolean {
        val nativeKeyEvent = (event as ComposeKeyEvent).nativeKeyEvent
        if (selectionState.selectionMode == SelectionMode.Selection &&
            nativeKeyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
            keyEventType(nativeKeyEvent) == 1
        ) {
            selectionHandler.clearSelection(null)
            return true
        }
        return false
    }
}
