/*
 * Compares SpringSpec with Compose's FloatSpringSpec for three damping and stiffness pairs, all
 * with a visibility threshold of 0.01 and a start of 0 and a target of 100. It checks value and
 * velocity at sampled times with an initial velocity of 30, and the settle-duration estimate with
 * no initial velocity.
 */
package unnamed

import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.Spring
import org.junit.Assert.assertEquals
import org.junit.Test

/** The spring spec against Compose's own FloatSpringSpec. */
class ComposeSpringSpecTest {
    /**
     * Damping ratios below one, exactly one and two give an underdamped, a critically damped and
     * an overdamped spring, so each kind of spring motion is compared.
     */
    private val cases = listOf(
        Spring.DampingRatioMediumBouncy to Spring.StiffnessLow,
        Spring.DampingRatioNoBouncy to Spring.StiffnessMedium,
        2f to Spring.StiffnessHigh,
    )

    @Test
    fun valueAndVelocityFollowComposeSpring() {
        for ((damping, stiffness) in cases) {
            val ours = SpringSpec(damping, stiffness, 0.01f)
            val compose = FloatSpringSpec(damping, stiffness, 0.01f)
            for (millis in listOf(0L, 16L, 100L, 250L, 600L)) {
                // Sample times are written in milliseconds and scaled to nanoseconds, so 16 ms
                // becomes 16 000 000 ns.
                val nanos = millis * 1_000_000
                assertEquals(compose.getValueFromNanos(nanos, 0f, 100f, 30f), ours.getValueFromNanos(nanos, 0f, 100f, 30f), 0.01f)
                assertEquals(compose.getVelocityFromNanos(nanos, 0f, 100f, 30f), ours.getVelocityFromNanos(nanos, 0f, 100f, 30f), 0.05f)
            }
        }
    }

    @Test
    fun durationMatchesComposeEstimate() {
        for ((damping, stiffness) in cases) {
            val ours = SpringSpec(damping, stiffness, 0.01f).getDurationNanos(0f, 100f, 0f)
            val compose = FloatSpringSpec(damping, stiffness, 0.01f).getDurationNanos(0f, 100f, 0f)
            // Durations are compared in milliseconds within 2 ms. Equal start and target must give
            // a duration of zero.
            assertEquals(compose / 1_000_000.0, ours / 1_000_000.0, 2.0)
        }
        assertEquals(0L, SpringSpec().getDurationNanos(5f, 5f, 0f))
    }

    @Test(expected = IllegalArgumentException::class)
    fun negativeDampingIsRefused() {
        SpringSpec(dampingRatio = -1f)
    }
}
