package unnamed

import androidx.compose.ui.util.packFloats
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Damped harmonic oscillator pulling a value towards [target]; [naturalFreq] is the square root
 * of the stiffness. Times are in milliseconds.
 */
class SpringSolver(var target: Float = 0f) {
    var dampingRatio: Float = 1f
    var naturalFreq: Double = sqrt(50.0)
    var initialized: Boolean = false

    /**
     * Value and velocity after [timeMillis], starting at [initialValue] with [initialVelocity];
     * packed as two floats, the value in the upper 32 bits.
     */
    fun computeMotion(initialValue: Float, initialVelocity: Float, timeMillis: Long): Long {
        val zeta = dampingRatio.toDouble()
        val omega = naturalFreq
        val x0 = (initialValue - target).toDouble()
        val v0 = initialVelocity.toDouble()
        val t = timeMillis / 1000.0
        val displacement: Double
        val velocity: Double
        if (zeta > 1.0) {
            // Overdamped: two real roots.
            val root = omega * sqrt(zeta * zeta - 1)
            val gammaPlus = -zeta * omega + root
            val gammaMinus = -zeta * omega - root
            val coeffB = (gammaMinus * x0 - v0) / (gammaMinus - gammaPlus)
            val coeffA = x0 - coeffB
            displacement = coeffA * exp(gammaMinus * t) + coeffB * exp(gammaPlus * t)
            velocity = coeffA * gammaMinus * exp(gammaMinus * t) + coeffB * gammaPlus * exp(gammaPlus * t)
        } else if (zeta == 1.0) {
            // Critically damped: x(t) = (A + B·t)·e^(-ωt).
            val coeffA = x0
            val coeffB = v0 + omega * x0
            val decay = exp(-omega * t)
            displacement = (coeffA + coeffB * t) * decay
            velocity = (coeffB - omega * (coeffA + coeffB * t)) * decay
        } else {
            // Underdamped: a decaying oscillation at the damped frequency.
            val dampedFreq = omega * sqrt(1 - zeta * zeta)
            val cosCoeff = x0
            val sinCoeff = (zeta * omega * x0 + v0) / dampedFreq
            val decay = exp(-zeta * omega * t)
            displacement = decay * (cosCoeff * cos(dampedFreq * t) + sinCoeff * sin(dampedFreq * t))
            velocity = -zeta * omega * displacement +
                decay * dampedFreq * (sinCoeff * cos(dampedFreq * t) - cosCoeff * sin(dampedFreq * t))
        }
        return packFloats((displacement + target).toFloat(), velocity.toFloat())
    }
}
