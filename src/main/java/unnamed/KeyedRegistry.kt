package unnamed

/**
 * Entries registered under Long keys; [entriesByKey] is null when none were given.
 */
class KeyedRegistry(private val entries: Map<Long, Any?>?) {
    fun entriesByKey(): Map<Long, Any?>? = entries
}
