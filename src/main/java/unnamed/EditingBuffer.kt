package unnamed

/** A change that an input method asks of the text being edited. */
interface EditCommand {
    fun applyTo(buffer: EditingBuffer)
}

/** Text being edited and the region an input method is composing in it (-1 when none). */
class EditingBuffer(text: String) {
    val text = StringBuilder(text)
    var compositionStart = -1
    var compositionEnd = -1

    /** Keeps the composed text as it stands and ends the composing region. */
    fun commitComposition() {
        compositionStart = -1
        compositionEnd = -1
    }
}
