package unnamed

import androidx.compose.ui.geometry.Offset as GeometryOffset
import androidx.compose.ui.layout.LayoutCoordinates

/** A rectangle by its four edges. */
class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        val EMPTY = Bounds(0.0f, 0.0f, 0.0f, 0.0f)
    }
}

fun offsetOf(x: Float, y: Float): Offset = Offset(FloatPacking.packFloats(x, y))

/** The coordinates of a laid-out element, as the text handles hold them. */
class Coordinates(val layoutCoordinates: LayoutCoordinates) {
    fun isAttached(): Boolean = layoutCoordinates.isAttached

    /** The bounding box of source in these coordinates, clipped to the layouts between them. */
    fun boundsOf(source: Coordinates): Bounds {
        val box = layoutCoordinates.localBoundingBoxOf(source.layoutCoordinates, true)
        return Bounds(box.left, box.top, box.right, box.bottom)
    }

    /** The bounding box of source in these coordinates, clipped to the layouts between them if clipBounds. */
    fun localBoundingBoxOf(source: Coordinates, clipBounds: Boolean): androidx.compose.ui.geometry.Rect =
        layoutCoordinates.localBoundingBoxOf(source.layoutCoordinates, clipBounds)

    /** position, in source's coordinates, in these coordinates. */
    fun localPositionOf(source: Coordinates, position: Offset): Offset {
        val local = layoutCoordinates.localPositionOf(source.layoutCoordinates, GeometryOffset(position.x, position.y))
        return offsetOf(local.x, local.y)
    }
}
