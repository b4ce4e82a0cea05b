package unnamed

/**
 * Told of changes by a [ListenerRegistry].
 */
interface ChangeListener
