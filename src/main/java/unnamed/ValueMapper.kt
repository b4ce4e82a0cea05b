package unnamed

/**
 * A [PropertyHandler] that is also a [NamedProperty].
 */
interface ValueMapper<T, V> : PropertyHandler<T, V>, NamedProperty
