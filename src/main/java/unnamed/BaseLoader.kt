/*
 * An open subclass of BaseRepository that adds no members of its own.
 */
package unnamed

open class BaseLoader : BaseRepository()
