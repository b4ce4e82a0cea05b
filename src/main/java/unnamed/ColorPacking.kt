package unnamed

import androidx.compose.ui.graphics.colorspace.connect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Connector

/**
 * Packing of [Color2] values: through Compose's Color, which uses the same 64-bit layout.
 */
object ColorPacking {
    fun connect(source: ColorSpace, destination: ColorSpace): Connector = source.connect(destination)

    /** Red, green, blue and alpha of a packed colour, in its own colour space. */
    fun componentsOf(value: ULong): FloatArray =
        Color(value).let { floatArrayOf(it.red, it.green, it.blue, it.alpha) }

    fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Color2 =
        Color2(Color(red, green, blue, alpha, colorSpace).value)

    fun colorFromLongArgb(argb: Long): Color2 = Color2(Color(argb).value)

    fun colorFromIntArgb(argb: Int): Color2 = Color2(Color(argb).value)
}

/**
 * The colour spaces that a packed colour's low 6 bits name, by id.
 */
object ColorSpaceRegistry {
    val unspecified: ColorSpace = Color.Unspecified.colorSpace

    val byId: Array<ColorSpace> = arrayOf(
        ColorSpaces.Srgb, ColorSpaces.LinearSrgb, ColorSpaces.ExtendedSrgb, ColorSpaces.LinearExtendedSrgb,
        ColorSpaces.Bt709, ColorSpaces.Bt2020, ColorSpaces.DciP3, ColorSpaces.DisplayP3, ColorSpaces.Ntsc1953,
        ColorSpaces.SmpteC, ColorSpaces.AdobeRgb, ColorSpaces.ProPhotoRgb, ColorSpaces.Aces, ColorSpaces.Acescg,
        ColorSpaces.CieXyz, ColorSpaces.CieLab, unspecified, ColorSpaces.Oklab,
    )
}
