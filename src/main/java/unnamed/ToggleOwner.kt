package unnamed

/**
 * Owns a checkable toggle (a switch or check box).
 */
interface ToggleOwner {
    val toggle: android.widget.Checkable
}
