package unnamed

/**
 * Handles values V of a property of T.
 */
interface PropertyHandler<T, V>

/**
 * A property known by its name.
 */
interface NamedProperty {
    val name: String
}
