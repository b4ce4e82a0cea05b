/*
 * Wraps an integer with value-based equality, the value itself as the hash code, and a readable
 * name from nameOf.
 */
package unnamed

class FontSynthesis(val value: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is FontSynthesis) {
            return false
        } else {
            return this.value == other.value
        }
    }

    override fun hashCode(): Int {
        return this.value
    }

    override fun toString(): String {
        return nameOf(this.value)
    }

    companion object {
        @JvmStatic
        fun nameOf(value: Int): String {
            // Maps 0 to 3 to names; any other value, including negatives, prints as Invalid.
            return when (value) {
                0 -> "None"
                1 -> "All"
                2 -> "Weight"
                3 -> "Style"
                else -> "Invalid"
            }
        }
    }
}
