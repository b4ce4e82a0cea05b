package unnamed

/**
 * The root of the BaseLoader chain; it holds nothing.
 */
open class BaseRepository
