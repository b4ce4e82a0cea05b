package unnamed

/**
 * The selection manager of a text field, as the context-menu host ([Host]) receives it. Compose's
 * own (TextFieldSelectionManager) is internal to foundation; on Android the host shows no menu of
 * its own, so it reads nothing from the manager.
 */
class Manager {
    /** The field's selection, a packed TextRange. */
    var selection: Long = TextRange.Collapsed

    /** The field's laid-out text, once measured. */
    var layout: TextLayout? = null

    /** Where a selection handle is being dragged, in the text's coordinates; null while none is. */
    var dragPosition: Offset? = null

    /** Whether the dragged handle is the selection's start (else its end, or the cursor). */
    var draggingStart: Boolean = false

    /** Collapses the selection at its end; position (where a touch ended it) may be null. */
    fun clearSelection(position: Offset?) {
        val end = TextRange.getMax(selection)
        selection = RangePacking.pack(end, end)
    }
}
