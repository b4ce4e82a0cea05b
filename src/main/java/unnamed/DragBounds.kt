/*
 * Turns a pointer position into a character offset of a text layout. The point may first be
 * clamped to the bounds that the end handle reports for the start handle. It is then converted
 * between the two handles' coordinates and looked up in the layout. Both handles start null, and
 * clamping and mapping have no effect until the caller sets them.
 */
package unnamed

class DragBounds(val layout: TextLayout) {
    var startHandle: Coordinates? = null
    var endHandle: Coordinates? = null

    /**
     * Clamps each axis on its own: with left 10 and right 100, x 120 becomes 100 and x 4 becomes
     * 10, and y is clamped the same way between top and bottom.
     */
    fun coerceOffset(value: Offset): Offset {
        val handle = startHandle
        // Falls back to Bounds.EMPTY when the start handle is unset or detached, or when the end
        // handle is unset or reports no bounds.
        val textRange = if (handle != null) {
            val anchor = if (handle.isAttached()) {
                endHandle?.boundsOf(handle)
            } else {
                Bounds.EMPTY
            }
            anchor ?: Bounds.EMPTY
        } else {
            Bounds.EMPTY
        }
        val x = if (value.x < textRange.left) {
            textRange.left
        } else if (value.x > textRange.right) {
            textRange.right
        } else {
            value.x
        }
        val y = if (value.y < textRange.top) {
            textRange.top
        } else if (value.y > textRange.bottom) {
            textRange.bottom
        } else {
            value.y
        }
        return offsetOf(x, y)
    }

    /**
     * Returns the input unchanged unless both handles are set. It is converted with the start
     * handle's localPositionOf only when both handles are attached.
     */
    fun mapOffset(value: Offset): Offset {
        var position = value
        val handle = startHandle
        if (handle != null) {
            val other = endHandle
            var topLeft: Offset? = null
            if (other != null) {
                val alternative = if (handle.isAttached() && other.isAttached()) {
                    handle.localPositionOf(other, position)
                } else {
                    position
                }
                topLeft = alternative
            }
            if (topLeft != null) {
                position = topLeft
            }
        }
        return position
    }

    /**
     * Clamping runs only when defaultInMiddle is true, and mapping always runs before the layout
     * lookup.
     */
    fun getOffsetForPosition(pointer: Offset, defaultInMiddle: Boolean): Int {
        val adapted = if (defaultInMiddle) coerceOffset(pointer) else pointer
        val position = mapOffset(adapted)
        return layout.offsetAt(position)
    }
}
