/*
 * Contract that encodes int weights and styles and maps font families and weights.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

interface FontResolver {
    fun encodeWeight(weight: Int): Int
    fun decodeWeight(weight: FontFamily): FontFamily
    fun encodeStyle(style: Int): Int
    fun decodeStyle(style: FontWeight): FontWeight
}
