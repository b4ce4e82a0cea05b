package unnamed

import androidx.compose.ui.graphics.ColorFilter as ImageFilter
import androidx.compose.ui.graphics.ImageBitmap as DrawableImage
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentDrawerScope

class ContentClipDrawer(private val alpha: Float, private val painter: DrawableImage, private val clipShape: ImageFilter) : LambdaBase(1), Function1<ContentDrawerScope, Unit> {
    override fun invoke(i: ContentDrawerScope) {
        // Content is drawn first so that the image paints over it.
        i.drawContent()
        val context = i.drawContext
        val savedSize = context.size
        // Save/restore and the size reset keep the translation from affecting later drawing.
        context.canvas.save()
        val transform = context.transform
        transform.translate(alpha, 0.0F)
        transform.applyOffset(Offset.zeroPacked)
        DrawingDefaults.drawImage(i, painter, 0L, 0.0F, null, clipShape, 0, 46, null)
        context.canvas.restore()
        context.size = savedSize
    }
}
