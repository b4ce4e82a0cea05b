package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** The colour whose packed value is [value]. */
fun Color2(value: Long): Color2 = Color2(value.toULong())

/** The colour space of a packed colour value. */
fun Color2.Companion.getColorSpace(value: Long): ColorSpace = Color2(value).colorSpace

/**
 * Converts colours to animation vectors and back, interpolating in [colorSpace] (as Compose's
 * Color.VectorConverter does); results come back in [colorSpace].
 */
fun Color2.Companion.vectorConverter(colorSpace: ColorSpace): TwoWayConverter<Color2, AnimationVector4D> {
    val converter = Color.VectorConverter(colorSpace)
    return TwoWayConverter(
        convertToVector = { converter.convertToVector(Color(it.value)) },
        convertFromVector = { Color2(converter.convertFromVector(it).value) },
    )
}
