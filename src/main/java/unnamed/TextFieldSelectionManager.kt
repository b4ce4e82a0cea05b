package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange as ComposeTextRange
import androidx.compose.ui.text.input.TextFieldValue

/** What a text handle's drag gesture reports: down, start, drag, up, stop and cancel. */
interface TextDragObserver {
    fun onDown()

    fun onStart(startPoint: Long)

    fun onDrag(delta: Long)

    fun onUp()

    fun onStop()

    fun onCancel()
}

/**
 * The selection manager of a text field: the field's value (currentValue()) and how a
 * new one is handed on (onValueChange), its state (textFieldState), and for a handle drag where it began (dragBeginPosition), how far it
 * has moved (dragTotalDistance), where it is now (currentDragPosition) and which handle it moves (draggingHandle).
 */
class TextFieldSelectionManager {
    var value = TextFieldValue()
    var onValueChange: (TextFieldValue) -> Unit = { value = it }
    var textFieldState: ViewFactoryState? = null

    /** Haptic feedback of a handle move, when the field has one. */
    var hapticFeedBack: HapticFeedback? = null
    var dragBeginPosition: Long = Offset.zeroPacked
    var dragTotalDistance: Long = Offset.zeroPacked
    val currentDragPosition: MutableState<Offset?> = mutableStateOf(null)
    val draggingHandle: MutableState<Handle?> = mutableStateOf(null)

    fun dragPosition(): Offset? = currentDragPosition.value

    fun currentValue(): TextFieldValue = value

    fun createTextFieldValue(text: AnnotatedString, selection: Long): TextFieldValue =
        TextFieldValue(text, ComposeTextRange((selection shr 32).toInt(), TextRange.getEnd(selection)))

    /** Where the selection's start (or end) handle points: the bottom left of the caret there. */
    fun getHandlePosition(isStartHandle: Boolean): Long {
        val layout = textFieldState?.c()?.layout ?: return Offset.zeroPacked
        val range = currentValue().b_3
        val rect = layout.getCursorRect(if (isStartHandle) (range shr 32).toInt() else TextRange.getEnd(range))
        return offsetOf(rect.left, rect.bottom).packedValue
    }

    companion object {
        fun setDraggingHandle(manager: TextFieldSelectionManager, handle: Handle?) {
            manager.draggingHandle.value = handle
        }

        fun setCurrentDragPosition(manager: TextFieldSelectionManager, position: Offset?) {
            manager.currentDragPosition.value = position
        }
    }
}

/** The value's text and its selection as a packed TextRange. */
val TextFieldValue.a_4: AnnotatedString
    get() = annotatedString

val TextFieldValue.b_3: Long
    get() = RangePacking.pack(selection.start, selection.end)

/** The packed offset itself. */
val Offset.a: Long
    get() = packedValue

/** The layout of a text layout proxy, and its character offset at a packed position. */
val DragBounds.a: TextLayout?
    get() = layout

fun TextLayout.l(position: Long): Int = offsetAt(Offset(position))

fun HapticFeedback.a() = performHapticFeedback(HapticFeedbackType.TextHandleMove)

object SelectionHandles {
    /** A handle's position moved one pixel up, into the line whose bottom it marks. */
    fun getAdjustedCoordinates(position: Long): Long {
        val offset = Offset(position)
        return offsetOf(offset.x, offset.y - 1.0f).packedValue
    }
}
