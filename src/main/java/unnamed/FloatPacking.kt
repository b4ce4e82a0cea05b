package unnamed

import androidx.compose.ui.util.packFloats as pack

/**
 * Two floats packed into one Long (first in the upper 32 bits), as [Offset] holds them.
 */
object FloatPacking {
    private val unspecified = pack(Float.NaN, Float.NaN)

    fun packFloats(val1: Float, val2: Float): Long = pack(val1, val2)

    /** False only for the packed pair of NaNs that marks an unspecified value. */
    fun isSpecified(packedValue: Long): Boolean = packedValue != unspecified
}

/** The point (x, y) as a packed [Offset]. */
fun packPoint(x: Float, y: Float): Offset = Offset(FloatPacking.packFloats(x, y))
