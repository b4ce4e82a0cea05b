package unnamed

/**
 * Checks that radix is one Character.digit accepts (2..36) and returns it; NumberParsing parses in
 * radix 10 only.
 */
fun checkRadix(radix: Int): Int {
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
    }
    return radix
}
