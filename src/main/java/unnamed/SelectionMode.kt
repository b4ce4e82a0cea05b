package unnamed

import android.view.KeyEvent

/** Which handles a text field shows: none, the selection's two, or the cursor's one. */
enum class SelectionMode { None, Selection, Cursor }

/** The handle being dragged: the cursor's, or the selection's start or end. */
enum class Handle { Cursor, SelectionStart, SelectionEnd }

/** The state of a text field that its key and gesture handlers share, with its text layout. */
class ViewFactoryState {
    var selectionMode: SelectionMode = SelectionMode.None
    var layoutResult: DragBounds? = null

    fun c(): DragBounds? = layoutResult
}

/** Compose's key event type of a native event: 1 key up, 2 key down, 0 anything else. */
fun keyEventType(event: KeyEvent): Int = when (event.action) {
    KeyEvent.ACTION_UP -> 1
    KeyEvent.ACTION_DOWN -> 2
    else -> 0
}
