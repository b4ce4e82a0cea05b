package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * A [CornerSize] that contains a [Float] that is a percentage.
 * This percentage is used to calculate the [CornerSize] of a
 * [androidx.compose.foundation.shape.CornerBasedShape].
 * The percentage is a value between 0 and 100, inclusive and represents
 * a percentage of the minimum value of the [Size.width] and the [Size.height]
 * of the shape's bounds.
 *
 * E.g. a [percent] of 25f means this [CornerSize] represents
 * 25% of the minimum value of the shape's bounds' [Size.width] and [Size.height].
 *
 * @param percent the percentage of this size, a value between 0 and 100
 */
class PercentCornerSize(val percent: Float) : CornerSize {
    /**
     * Both bounds are inclusive, so 0 and 100 are accepted.
     */
    init {
        if (percent < 0f || percent > 100f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    /**
     * The result uses the shorter side. Example: a 100x40 shape at 25 gives 40 * 0.25 = 10px.
     * Density is not used.
     */
    override fun toPx(shapeSize: Size, density: Density) =
        shapeSize.minDimension * (percent / 100f)

    /**
     * Equality rests on percent alone, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        if (!percent.equals(other.percent)) return false

        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }


    /**
     * Example: 25f prints "CornerSize(size = 25.0%)".
     */
    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
