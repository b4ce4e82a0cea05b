package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping

/**
 * A text field's text and selection while a key command moves the cursor (foundation's
 * BaseTextPreparedSelection, internal there): the commands read [annotated], [selection] and
 * [offsetMapping], lay out with [layoutResult], and move the cursor with [moveTo].
 */
abstract class ScopeBuilder<T : ScopeBuilder<T>>(
    text: String,
    originalSelection: TextRange,
    val layoutResult: TextLayout?,
    val offsetMapping: OffsetMapping,
    val state: PreparedSelectionState,
) {
    val annotated: AnnotatedString = AnnotatedString(text)

    var selection: TextRange = originalSelection

    /** Collapses the selection at [offset]. */
    @Suppress("UNCHECKED_CAST")
    fun moveTo(offset: Int): T {
        selection = TextRange(offset)
        return this as T
    }
}
