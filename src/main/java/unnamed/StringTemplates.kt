package unnamed

import com.squareup.phrase.Phrase

object StringTemplates {
    /**
     * Puts the value in place of {key} in the template.
     */
    fun format(template: String, key: String, value: Int): String = Phrase.from(template).put(key, value).format().toString()
}
