package unnamed

/** A function of no arguments that returns a value. */
typealias Producer<T> = () -> T
