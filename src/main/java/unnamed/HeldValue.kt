package unnamed

/**
 * The value that a [ValueHolder2] holds.
 */
interface HeldValue
