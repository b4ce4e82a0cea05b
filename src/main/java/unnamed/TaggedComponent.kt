package unnamed

/**
 * A part of the data layer that logs under its own tag (OrderRepository).
 */
open class TaggedComponent(tag: String) {
    val logger: Logger = Logger(tag)
}
