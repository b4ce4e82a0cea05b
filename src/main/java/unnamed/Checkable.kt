package unnamed

/**
 * Something whose state can be checked; see [Availability].
 */
interface Checkable
