/*
 * A Float range whose bounds are fixed at 0.0..0.0, so it is non-empty and equal only to ranges
 * with the same bounds.
 */
package unnamed

class FloatRange : OrderedCollection<Float> {
    override val start: Float = 0.0f
    override val endInclusive: Float = 0.0f
    override fun contains(value: Float): Boolean {
        return value in start..endInclusive
    }

    override fun equals(o: Any?): Boolean {
        return o is FloatRange && ((isEmpty() && o.isEmpty()) || (start == o.start && endInclusive == o.endInclusive))
    }

    override fun lessThanOrEquals(a: Float, b: Float): Boolean {
        return a <= b
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, consistent with equals treating all empty ranges as
        // equal.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun isEmpty(): Boolean {
        // Written as a negation so that a NaN bound counts as empty, since every comparison with
        // NaN is false.
        return !(start <= endInclusive)
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }
}
