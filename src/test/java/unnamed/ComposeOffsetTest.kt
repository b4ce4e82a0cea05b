/*
 * Checks the packed Offset against Compose's geometry Offset. It covers identical packed bits from
 * FloatPacking.packFloats, the x, y and distance reads, plus and minus, toString rounding, and
 * that Unspecified differs from Zero.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import androidx.compose.ui.geometry.Offset as ComposeOffset

/** The packed Offset against Compose's geometry Offset. */
class ComposeOffsetTest {
    @Test
    fun packingMatchesCompose() {
        val ours = Offset(FloatPacking.packFloats(3f, -4.5f))
        assertEquals(ComposeOffset(3f, -4.5f).packedValue, ours.packedValue)
        assertEquals(3f, ours.x)
        assertEquals(-4.5f, ours.y)
        // A 3-4 right triangle gives a distance of exactly 5.
        assertEquals(5.0f, Offset(FloatPacking.packFloats(3f, 4f)).distance)
    }

    @Test
    fun arithmeticAndText() {
        val a = packPoint(1.25f, 2f)
        val b = packPoint(0.5f, 1f)
        assertEquals(packPoint(1.75f, 3f), a.plus(b))
        assertEquals(packPoint(0.75f, 1f), a.minus(b))
        // toString rounds to one decimal, so 1.25 prints as 1.3.
        assertEquals("Offset(1.3, 2.0)", a.toString())
        assertEquals("Offset.Unspecified", Offset.Unspecified.toString())
        assertNotEquals(Offset.Zero, Offset.Unspecified)
    }
}
