package unnamed

/**
 * Copies x and y into a Vector2, in that order.
 */
internal val IntSizeToVector: (PackedPoint) -> Vector2 = {
    Vector2(it.x, it.y)
}
