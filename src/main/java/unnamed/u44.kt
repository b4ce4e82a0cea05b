package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange as ComposeTextRange
import androidx.compose.ui.text.input.TextFieldValue

/** What a text handle's drag gesture reports: down (c), start (a), drag (d), up (b), stop and cancel. */
interface w24 {
    fun c()

    fun a(startPoint: Long)

    fun d(delta: Long)

    fun b()

    fun onStop()

    fun onCancel()
}

/**
 * The selection manager of a text field under its short name: the field's value (k()) and how a
 * new one is handed on (c), its state (d), and for a handle drag where it began (l), how far it
 * has moved (n), where it is now (p) and which handle it moves (o).
 */
class u44 {
    var value = TextFieldValue()
    var c: (TextFieldValue) -> Unit = { value = it }
    var d: ViewFactoryState? = null

    /** Haptic feedback of a handle move, when the field has one. */
    var i: HapticFeedback? = null
    var l: Long = ii2.c
    var n: Long = ii2.c
    val p: MutableState<ii2?> = mutableStateOf(null)
    val o: MutableState<p81?> = mutableStateOf(null)

    fun i(): ii2? = p.value

    fun k(): TextFieldValue = value

    fun e(text: AnnotatedString, selection: Long): TextFieldValue =
        TextFieldValue(text, ComposeTextRange((selection shr 32).toInt(), TextRange.getEnd(selection)))

    /** Where the selection's start (or end) handle points: the bottom left of the caret there. */
    fun j(isStartHandle: Boolean): Long {
        val layout = d?.c()?.layout ?: return ii2.c
        val range = k().b_3
        val rect = layout.getCursorRect(if (isStartHandle) (range shr 32).toInt() else TextRange.getEnd(range))
        return offsetOf(rect.left, rect.bottom).packedValue
    }

    companion object {
        fun b(manager: u44, handle: p81?) {
            manager.o.value = handle
        }

        fun a(manager: u44, position: ii2?) {
            manager.p.value = position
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

object al3 {
    /** A handle's position moved one pixel up, into the line whose bottom it marks. */
    fun a(position: Long): Long {
        val offset = Offset(position)
        return offsetOf(offset.x, offset.y - 1.0f).packedValue
    }
}

object a64 {
    /** Whether two packed text ranges are equal. */
    fun b(first: Long, second: Long): Boolean = first == second
}
