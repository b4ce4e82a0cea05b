package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * A width and height in whole pixels packed in one Long, width in the high 32 bits and height in
 * the low 32 (compose's IntSize, whose packing constructor is internal).
 */
@JvmInline
value class PackedSize(val packedValue: Long) {
    companion object {
        /** Whether two packed sizes hold the same width and height. */
        fun sameSize(first: Long, second: Long): Boolean = first == second
    }
}

typealias PixelSize = PackedSize

/** Width and height packed as IntSize packs them. */
fun TextLayoutSupport.sizeOf(width: Int, height: Int): Long = packSize(width, height)

fun TextLayoutSupport.packedSize(width: Int, height: Int): Long = packSize(width, height)

/** The size's dp values as float bits, width high and height low. */
val DpSize.packed: Long
    get() = (width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xFFFFFFFFL)

fun DpSize.Companion.widthOf(packed: Long): Dp = Dp(Float.fromBits((packed shr 32).toInt()))

fun DpSize.Companion.heightOf(packed: Long): Dp = Dp(Float.fromBits(packed.toInt()))

/** The dp length in whole pixels of this density. */
fun Density.toPixels(length: Dp): Int = length.roundToPx()
