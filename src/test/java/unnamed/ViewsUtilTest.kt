/*
 * JVM tests of unrelated small helpers: looking up a file section by its code, an exponential
 * decay curve, gradient color stops, a single-point float range, cookie settings equality and the
 * default CAM16 viewing conditions.
 */
package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.exp

class ViewsUtilTest {

    @Test
    fun fileSectionsAreFoundByTheirCode() {
        // Codes 3 and 0 map to METHODS and DEX_FILES, and code 9 throws IllegalArgumentException.
        assertEquals(FileSectionType.METHODS, FileSectionType.fromValue(3))
        assertEquals(FileSectionType.DEX_FILES, FileSectionType.fromValue(0))
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownFileSectionIsRefused() {
        FileSectionType.fromValue(9)
    }

    @Test
    fun decayCurveStartsAtInterceptPlusOffsetAndTendsToOffset() {
        val curve = ExpDecayCurve(1.0, 2.0, -1.0, 0.5)
        // The expected values fit 0.5 + (1 + 2x)·e^(−x): 1.5 at 0, 0.5 + 3/e at 1 (the Long
        // overload), and about 0.5 at 100.
        assertEquals(1.5, curve(0), 1e-12)
        assertEquals(0.5 + 3.0 * exp(-1.0), curve(1L), 1e-12)
        assertEquals(0.5, curve(100), 1e-9)
    }

    @Test
    fun gradientStopsSpreadEvenlyOrAsGiven() {
        assertArrayEquals(floatArrayOf(0f, 0.5f, 1f), GradientStops(1, 2, 3).positions, 0f)
        // Positions beyond the color count are dropped, so only 0.25 and 0.75 stay.
        val given = GradientStops(listOf(7, 8), listOf(0.25f, 0.75f, 1f))
        assertArrayEquals(intArrayOf(7, 8), given.colors)
        assertArrayEquals(floatArrayOf(0.25f, 0.75f), given.positions, 0f)
    }

    @Test
    fun floatRangeIsThePointZero() {
        // The default range is 0..0: it holds only 0, yet it counts as non-empty.
        val range = FloatRange()
        assertTrue(0f in range)
        assertFalse(0.1f in range)
        assertFalse(range.isEmpty())
        assertEquals(range, FloatRange())
        assertEquals("0.0..0.0", range.toString())
        assertTrue(range.lessThanOrEquals(-1f, 0f))
    }

    @Test
    fun cookieConfigsCompareAllFlags() {
        assertEquals(CookieConfig(), CookieConfig())
        assertEquals(CookieConfig().hashCode(), CookieConfig().hashCode())
        // Changing one flag breaks equality.
        assertNotEquals(CookieConfig(), CookieConfig(isEnabled = true))
        assertFalse(CookieConfig().isSecure)
    }

    @Test
    fun defaultViewingConditionsMatchCam16() {
        // CAM16 for a D65 white, L* 50 background, adapting luminance 200/pi * Y(50) / 100, average surround.
        val conditions = CamViewingConditions.DEFAULT
        assertEquals(0.184187f, conditions.adaptingLuminance, 1e-5f)
        assertEquals(29.9810f, conditions.achromaticResponse, 1e-3f)
        assertEquals(1.016919f, conditions.nonlinearityFactor, 1e-5f)
        // 0.69 is the CAM16 chromatic induction for an average surround, so it is matched exactly.
        assertEquals(0.69f, conditions.chromaticInduction, 0f)
        assertArrayEquals(floatArrayOf(1.021178f, 0.986308f, 0.933961f), conditions.rgbFactors, 1e-5f)
        assertEquals(0.388481f, conditions.luminanceFactor, 1e-5f)
        assertEquals(0.789483f, conditions.fourthRootLuminance, 1e-5f)
        assertEquals(1.909170f, conditions.brightnessBase, 1e-5f)
    }
}
