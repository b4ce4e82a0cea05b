package unnamed

/**
 * Where a pipeline's values come from.
 */
interface ValueSource
