package unnamed

/**
 * A source of items that gives a fresh iterator on each call.
 */
interface ItemSource {
    operator fun iterator(): Iterator<Any?>
}
