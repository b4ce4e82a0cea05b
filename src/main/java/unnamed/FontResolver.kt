package unnamed

import androidx.compose.ui.text.font.FontFamily as TextFontFamily
import androidx.compose.ui.text.font.FontWeight as TextFontWeight

/**
 * Weight and style each pair an Int encoder with a typed decoder.
 */
interface FontResolver {
    fun encodeWeight(weight: Int): Int
    fun decodeWeight(weight: TextFontFamily): TextFontFamily
    fun encodeStyle(style: Int): Int
    fun decodeStyle(style: TextFontWeight): TextFontWeight
}
