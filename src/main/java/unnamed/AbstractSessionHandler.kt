/*
 * Base class for pointer session handlers that hold optional layout coordinates and a running
 * flag, while subclasses implement reset and a per-event update.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

abstract class AbstractSessionHandler {
    var listener: LayoutCoordinates? = null
    var running: Boolean = false

    abstract fun reset()

    abstract fun applyUpdate(type: PointerEvent, volume: PointerEventPass, sessionId: Long)
}
