package unnamed

import androidx.compose.ui.geometry.Size

/** A size from its width and height. */
object SizeFactory {
    fun size(width: Float, height: Float): Size = Size(width, height)
}

/** Parts of a size. */
object SizeOps {
    fun height(size: Size): Float = size.height
}

/** A point from its x and y. */
fun ComposableLambdaFactory.offset(x: Float, y: Float): Offset = offsetOf(x, y)
