/*
 * Tells whether the text ends with the suffix, comparing case-sensitively.
 */
package unnamed

object TextSuffixes {
    fun resolve(text: String, suffix: String): Boolean = text.endsWith(suffix)
}
