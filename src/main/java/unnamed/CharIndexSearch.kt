/*
 * Finds the first of chars at or after index i and returns (index, 1), or null when none occurs.
 */
package unnamed

class CharIndexSearch(
    val chars: CharArray,
    val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(charSequence: CharSequence, i: Int): Pair<Int, Int>? {
        val n: Int = charSequence.indexOfAny(chars, i, ignoreCase)
        return if ((n < 0)) null else (n) to 1
    }
}
