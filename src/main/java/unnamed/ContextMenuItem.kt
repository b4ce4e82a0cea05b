package unnamed

/**
 * System context menu items available for text fields.
 */
enum class ContextMenuItem(val id: Int) {
    /**
     * Copies the selected text to the system clipboard.
     */
    Copy(0),

    /**
     * Pastes the text from the system clipboard.
     */
    Paste(1),

    /**
     * Cuts the selected text to the system clipboard.
     */
    Cut(2),

    /**
     * Selects the entire contents of the text field.
     */
    SelectAll(3);

    /**
     * order equals id, so items sort as Copy, Paste, Cut, SelectAll.
     */
    val order: Int = id

    /**
     * Titles come from the platform strings in android.R, not from app resources.
     */
    val titleResource: Int
        get() = when (this) {
            Copy -> android.R.string.copy
            Paste -> android.R.string.paste
            Cut -> android.R.string.cut
            SelectAll -> android.R.string.selectAll
        }
}
