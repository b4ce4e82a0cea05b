/*
 * Turns a text span style into a TypefaceSpan on a spannable, resolving the typeface from the
 * style's family, weight, style and synthesis through the supplied resolver.
 */
package unnamed

import android.text.style.TypefaceSpan

import android.graphics.Typeface
import android.text.Spannable

class TypefaceSpanAction(
    val spannable: Spannable,
    val typefaceResolver: (TextFontFamily?, TextFontWeight, TextFontStyle, TextFontSynthesis) -> Typeface
) : (TextSpanStyle, Int, Int) -> Unit {
    override operator fun invoke(spanStyle: TextSpanStyle, start: Int, end: Int) {
        val fontFamily = spanStyle.fontFamily
        // A missing weight falls back to TextFontWeight.DEFAULT.
        val fontStyle = spanStyle.fontWeight ?: TextFontWeight.DEFAULT
        // A missing style becomes a value of 0.
        val fontSynthesis = TextFontStyle(spanStyle.fontStyle?.value ?: 0)
        // A missing synthesis becomes a value of 1.
        val fontLoadingStrategy = TextFontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
        val typefaceResult = typefaceResolver(
            fontFamily,
            fontStyle,
            fontSynthesis,
            fontLoadingStrategy
        )
        // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at start or end outside the span.
        spannable.setSpan(TypefaceSpan(
            typefaceResult
        ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
