package unnamed

import com.squareup.phrase.Phrase

/**
 * Fills the {key} placeholders of a string resource's text with the given values (Phrase).
 */
object BundleBuilder {
    fun format(template: CharSequence, values: Map<String, Any>): String {
        val phrase = Phrase.from(template)
        values.forEach { (key, value) -> phrase.put(key, value.toString()) }
        return phrase.format().toString()
    }
}
