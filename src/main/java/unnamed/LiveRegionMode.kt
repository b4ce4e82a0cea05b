/*
 * Wraps a live region mode whose value is fixed at 0, so every instance is equal to the others.
 */
package unnamed

class LiveRegionMode {
    val value: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is LiveRegionMode) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value
    }

    override fun toString(): String {
        // Because value is always 0, this always returns "Polite".
        return when (value) {
            0 -> "Polite"
            1 -> "Assertive"
            else -> "Unknown"
        }
    }
}
