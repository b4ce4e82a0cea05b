/*
 * Compares Color2, a packed colour type, with Compose's Color. It checks the component reads of a
 * predefined colour, conversion into Display P3 starting from Compose's packed value, and copy
 * with a new alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import org.junit.Assert.assertEquals
import org.junit.Test

/** Packed colours (Color2) against Compose's Color. */
class ComposeColorTest {
    @Test
    fun componentsOfAnArgbColour() {
        val color = Color2.DarkGray
        assertEquals(0x44 / 255f, color.red, 1e-6f)
        assertEquals(1f, color.alpha, 1e-6f)
        assertEquals("sRGB IEC61966-2.1", color.colorSpace.name)
    }

    @Test
    fun conversionToAnotherSpaceMatchesCompose() {
        val source = Color(0.8f, 0.4f, 0.2f, 0.5f)
        // Color2 is built from Compose's own packed value, so both sides start from identical
        // bits.
        val ours = Color2(source.value).convert(ColorSpaces.DisplayP3)
        val theirs = source.convert(ColorSpaces.DisplayP3)
        // Half-float components of a wide-gamut colour, read back through the packed value.
        assertEquals(theirs.red, ours.red, 1e-3f)
        assertEquals(theirs.green, ours.green, 1e-3f)
        assertEquals(theirs.blue, ours.blue, 1e-3f)
        assertEquals(theirs.alpha, ours.alpha, 1e-6f)
        assertEquals(ColorSpaces.DisplayP3, ours.colorSpace)
    }

    @Test
    fun copyKeepsTheColourAndSetsAlpha() {
        val half = Color2.Red.copy(alpha = 0.5f)
        assertEquals(1f, half.red, 1e-6f)
        // Red must come back at 1 within 1e-6, but alpha gets 0.003, which admits a quantized
        // alpha such as 128/255 ≈ 0.502 for 0.5.
        assertEquals(0.5f, half.alpha, 0.003f)
    }
}
