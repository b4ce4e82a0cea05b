package unnamed

/**
 * An event that an [EventHandler] receives through onEvent; its callers use no member of it.
 */
interface Cancellable
