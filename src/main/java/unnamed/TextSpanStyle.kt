package unnamed

/**
 * The font part of a text span's style; a null member means "not set" (compose ui-text SpanStyle).
 */
class TextSpanStyle(
    val fontFamily: TextFontFamily? = null,
    val fontWeight: TextFontWeight? = null,
    val fontStyle: TextFontStyle? = null,
    val fontSynthesis: TextFontSynthesis? = null
)

/**
 * A font family, handed as is to the typeface resolver.
 */
open class TextFontFamily

/**
 * Font weight from 1 to 1000; DEFAULT is the normal weight 400.
 */
class TextFontWeight(val weight: Int) {
    companion object {
        @JvmField
        val DEFAULT = TextFontWeight(400)
    }
}

/**
 * Font style: 0 normal, 1 italic.
 */
@JvmInline
value class TextFontStyle(val value: Int)

/**
 * Which font parts may be synthesized: 0 none, 1 all, 2 weight, 3 style.
 */
@JvmInline
value class TextFontSynthesis(val value: Int)
