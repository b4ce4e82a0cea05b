/*
 * Draws the node's own content first, then draws an image on top, shifted right by the alpha value
 * and drawn with the given color filter. The shift happens inside a saved canvas state, so later
 * drawing is not moved.
 */
package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ContentClipDrawer(private val alpha: Float, private val painter: ImageBitmap, private val clipShape: ColorFilter) : LambdaBase(1), Function1<ContentDrawScope, Unit> {
    override fun invoke(i: ContentDrawScope) {
        i.drawContent()
        val context = i.drawContext
        // The size is read before drawing so it can be written back after the restore.
        val savedSize = context.size
        context.canvas.save()
        val transform = context.transform
        // Despite its name, alpha is used here as the horizontal offset in pixels.
        transform.translate(alpha, 0.0F)
        transform.applyOffset(Offset.zeroPacked)
        DrawingDefaults.drawImage(i, painter, 0L, 0.0F, null, clipShape, 0, 46, null)
        context.canvas.restore()
        context.size = savedSize
    }
}
