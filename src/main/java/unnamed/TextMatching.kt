/*
 * Compares two possibly null strings, optionally ignoring case; two nulls match.
 */
package unnamed

object TextMatching {
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
