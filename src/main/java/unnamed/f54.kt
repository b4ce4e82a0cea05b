package unnamed

/**
 * Holds an optional entry: c() gives it, or null when there is none.
 */
open class f54(private val entry: Entry?) {
    fun c(): Entry? = entry

    class Entry(@JvmField val a: Any?)
}
