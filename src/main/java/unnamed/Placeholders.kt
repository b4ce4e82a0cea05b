package unnamed

import com.squareup.phrase.Phrase

/**
 * The strings' {key} placeholders filled in (Phrase), e.g. "Enter the code we sent to
 * {phone_number}." with phone_number.
 */
fun String.replacePlaceholder(key: String, value: CharSequence?): String =
    Phrase.from(this).put(key, value ?: "").format().toString()

@JvmName("replacePlaceholderIn")
fun replacePlaceholder(text: String, key: String, value: CharSequence?): String = text.replacePlaceholder(key, value)

/**
 * Every {key} placeholder of the string filled in from the map.
 */
fun String.format(values: Map<String, CharSequence>): String {
    val phrase = Phrase.from(this)
    values.forEach { (key, value) -> phrase.put(key, value) }
    return phrase.format().toString()
}
