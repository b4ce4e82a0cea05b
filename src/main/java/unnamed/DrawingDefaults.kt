package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill

/** Moves the drawing origin by a packed offset (x bits high, y bits low). */
fun DrawTransform.applyOffset(offset: Long) {
    translate(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
}

object DrawingDefaults {
    /** Compose's blend modes in the order of their int values. */
    private val blendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity
    )

    /**
     * DrawScope.drawImage with defaults: each set bit of mask (2 topLeft, 4 alpha, 8 style,
     * 16 colorFilter, 32 blendMode) takes drawImage's default instead of the given value.
     */
    @Suppress("UNUSED_PARAMETER")
    fun drawImage(
        scope: DrawScope,
        image: ImageBitmap,
        topLeft: Long,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        blendMode: Int,
        mask: Int,
        marker: Any?
    ) {
        val origin = if (mask and 2 != 0) 0L else topLeft
        scope.drawImage(
            image,
            Offset(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt())),
            if (mask and 4 != 0) 1.0f else alpha,
            if (mask and 8 != 0 || style == null) Fill else style,
            if (mask and 16 != 0) null else colorFilter,
            if (mask and 32 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode]
        )
    }
}
