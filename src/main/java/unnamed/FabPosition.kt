/*
 * Inline Int wrapper whose toString prints Center for 0 and End for every other value.
 */
package unnamed

@JvmInline
value class FabPosition internal constructor(internal val position: Int) {
    override fun toString(): String {
        return when (position) {
            0 -> "FabPosition.Center"
            else -> "FabPosition.End"
        }
    }
}
