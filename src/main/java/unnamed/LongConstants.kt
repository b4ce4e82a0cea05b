/*
 * Holds Long keys that keyOf produces for a fixed set of small integers. Each field name repeats
 * the number passed in.
 */
package unnamed

object LongConstants {

    /**
     * All fields are computed in declaration order, which is not numeric, when the object is first
     * accessed, so keyOf must already be usable then.
     */
    val constant29: Long = keyOf(29)

    val constant31: Long = keyOf(31)

    val constant36: Long = keyOf(36)

    val constant50: Long = keyOf(50)

    val constant52: Long = keyOf(52)

    val constant54: Long = keyOf(54)

    val constant73: Long = keyOf(73)

    val constant21: Long = keyOf(21)

    val constant22: Long = keyOf(22)

    val constant19: Long = keyOf(19)

    val constant20: Long = keyOf(20)

    val constant92: Long = keyOf(92)

    val constant93: Long = keyOf(93)

    val constant122: Long = keyOf(122)

    val constant123: Long = keyOf(123)

    val constant124: Long = keyOf(124)

    val constant66: Long = keyOf(66)

    val constant67: Long = keyOf(67)

    val constant112: Long = keyOf(112)

    val constant279: Long = keyOf(279)

    val constant277: Long = keyOf(277)

    val constant61: Long = keyOf(61)
}
