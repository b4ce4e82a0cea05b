/*
 * Text range packed into one Long, with the start in the high 32 bits and the end in the low 32
 * bits. The class wraps the packed value for equality, hashing and printing. The companion's
 * static helpers read bounds straight from raw Longs, and a few overloads forward to Compose's own
 * TextRange.
 */
package unnamed

class TextRange(val packedValue: Long) {
    override fun equals(other: Any?): Boolean {
        val value = this.packedValue
        return other is TextRange && value == other.packedValue
    }

    override fun hashCode(): Int {
        return hashLong(packedValue)
    }

    override fun toString(): String {
        return formatRange(packedValue)
    }

    companion object {
        @JvmField
        val Collapsed: Long = RangePacking.pack(0, 0)

        @JvmStatic
        fun contains(range: Long, other: Long): Boolean {
            // Uses min and max, so direction is ignored. Example: (2, 8) contains (5, 3) because 3
            // >= 2 and 5 <= 8.
            return getMin(range) <= getMin(other) && getMax(other) <= getMax(range)
        }

        @JvmStatic
        fun isSame(range: Long, other: Long): Boolean {
            return range == other
        }

        @JvmStatic
        fun isCollapsed(range: Long): Boolean {
            // True when start equals end. Example: start 4 and end 4 give true.
            val result = (range shr 32).toInt() == getEnd(range)
            return result
        }

        @JvmStatic
        fun getEnd(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

        /** The end of a Compose text range. */
        fun getEnd(range: androidx.compose.ui.text.TextRange): Int = range.end

        /** The smaller bound of a Compose text range. */
        fun getMin(range: androidx.compose.ui.text.TextRange): Int = range.min

        /** Whether a Compose text range is empty (start equals end). */
        fun isCollapsed(range: androidx.compose.ui.text.TextRange): Boolean = range.collapsed

        @JvmStatic
        fun getLength(range: Long): Int {
            val result = getMax(range) - getMin(range)
            return result
        }

        @JvmStatic
        fun getMax(range: Long): Int {
            // Example: start 7 and end 3 give max 7, min 3, length 4, and isReversed returns true.
            val result =
                if ((range shr 32).toInt() > getEnd(range)) (range shr 32).toInt() else getEnd(range)
            return result
        }

        @JvmStatic
        fun getMin(range: Long): Int {
            val result =
                if ((range shr 32).toInt() > getEnd(range)) getEnd(range) else (range shr 32).toInt()
            return result
        }

        @JvmStatic
        fun isReversed(range: Long): Boolean {
            val result = (range shr 32).toInt() > getEnd(range)
            return result
        }

        @JvmStatic
        fun formatRange(range: Long): String {
            val str = buildString {
                append("TextRange(")
                // Prints start first, then end, so a reversed range shows as TextRange(7, 3).
                append((range shr 32).toInt())
                append(", ")
                append(getEnd(range))
                append(')')
            }
            return str
        }

        @JvmStatic
        fun hashLong(l: Long): Int {
            // Folds the high half into the low half, the same scheme as Long.hashCode.
            val result = (l xor (l ushr 32)).toInt()
            return result
        }
    }
}
