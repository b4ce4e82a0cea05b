package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class EdgeInsets : WindowInsets {

    /**
     * The distance to the left of the content.
     */
    val left: Int = 0

    /**
     * The distance above the content.
     */
    val top: Int = 0

    /**
     * The distance to the right of the content.
     */
    val right: Int = 0

    /**
     * The distance below the content.
     */
    val bottom: Int = 0

    // Method: equals(Ljava/lang/Object;)Z
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EdgeInsets) {
            return false
        }
        // All four sides must match; other WindowInsets types never equal this.
        if (this.left != other.left) {
            return false
        }
        if (this.top != other.top) {
            return false
        }
        if (this.right != other.right) {
            return false
        }
        if (this.bottom != other.bottom) {
            return false
        }
        return true
    }

    /**
     * Density is not applied; the stored value is returned.
     */
    override fun getTop(density: Density): Int {
        return this.top
    }

    /**
     * Layout direction is ignored: right is absolute, not end.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return this.right
    }

    override fun getBottom(density: Density): Int {
        return this.bottom
    }

    /**
     * Layout direction is ignored: left is absolute, not start.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return this.left
    }

    override fun hashCode(): Int {
        // Example: left=1, top=2, right=3, bottom=4 gives ((1*31+2)*31+3)*31+4 = 31810.
        val result =
            (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom
        return result
    }

    override fun toString(): String {
        return "Insets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')'
    }
}
