package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

/** The animation of one dimension of a vector. */
typealias Spec = FloatAnimationSpec

/** An animation spec for each dimension of a vector, by index. */
interface SpecSource {
    fun get(index: Int): Spec
}

/** One value for each dimension of a vector, such as the visibility thresholds of a spring. */
class ItemBase(private vararg val values: Float) {
    fun size(): Int = values.size

    fun get(index: Int): Float = values[index]
}
