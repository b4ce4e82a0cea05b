package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A slide: the offset to slide from or to, for the content's full size, and its animation. */
class SlideSpec(
    val slideOffset: ((IntSize) -> IntOffset)? = null,
    val animationSpec: FiniteAnimationSpec<IntOffset>? = null,
) {

    /**
     * Two SlideSpecs are equal when their slide offsets and animation specs are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SlideSpec) {
            return false
        }
        if (slideOffset != other.slideOffset) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return true
    }

    // Combines the hashes of the slide offset and the animation spec.
    override fun hashCode(): Int {
        var result = slideOffset?.hashCode() ?: 0
        result = 31 * result + (animationSpec?.hashCode() ?: 0)
        return result
    }

    /**
     * Fixed text; no state is read.
     */
    override fun toString(): String {
        return "Slide(slideOffset=null, animationSpec=null)"
    }
}
