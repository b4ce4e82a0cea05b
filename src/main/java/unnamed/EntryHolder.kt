package unnamed

/**
 * Holds an optional entry: entry() gives it, or null when there is none.
 */
open class EntryHolder(private val entry: Entry?) {
    fun entry(): Entry? = entry

    class Entry(@JvmField val value: Any?)
}
