package unnamed

import androidx.compose.ui.layout.LayoutCoordinates as NodeCoordinates
import androidx.compose.ui.input.pointer.PointerEvent as InputEvent
import androidx.compose.ui.input.pointer.PointerEventPass as InputPass

/**
 * listener starts null and running starts false until a subclass changes them.
 */
abstract class AbstractSessionHandler {
    var listener: NodeCoordinates? = null
    var running: Boolean = false

    abstract fun reset()

    abstract fun applyUpdate(type: InputEvent, volume: InputPass, sessionId: Long)
}
