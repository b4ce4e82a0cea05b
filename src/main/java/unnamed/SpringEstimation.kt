package unnamed

import kotlin.math.exp
import kotlin.math.sqrt

/** A complex number with mutable parts. */
class ComplexDouble(var real: Double, var imaginary: Double)

/** Square root of a real number, imaginary for negative input. */
fun complexSqrt(num: Double): ComplexDouble =
    if (num < 0.0) ComplexDouble(0.0, sqrt(-num)) else ComplexDouble(sqrt(num), 0.0)

/** Overdamped displacement c1·e^(r1·t) + c2·e^(r2·t), shifted by [delta]. */
class OscillationFn(
    private val c1: Double,
    private val r1: Double,
    private val c2: Double,
    private val r2: Double,
    private val delta: Double,
) : (Double) -> Double {
    override fun invoke(t: Double): Double = c1 * exp(r1 * t) + c2 * exp(r2 * t) + delta
}

/** Time derivative of [OscillationFn]. */
class OscillationDerivative(
    private val c1: Double,
    private val r1: Double,
    private val c2: Double,
    private val r2: Double,
) : (Double) -> Double {
    override fun invoke(t: Double): Double = c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t)
}

/** Critically damped displacement (x0 + c2·t)·e^(r·t), shifted by [delta]. */
class CriticalOscillationFn(
    private val x0: Double,
    private val c2: Double,
    private val r: Double,
    private val delta: Double,
) : (Double) -> Double {
    override fun invoke(t: Double): Double = (x0 + c2 * t) * exp(r * t) + delta
}

/** Time derivative of [CriticalOscillationFn]. */
class CriticalOscillationDerivative(
    private val c2: Double,
    private val r: Double,
    private val x0: Double,
) : (Double) -> Double {
    override fun invoke(t: Double): Double = (c2 * (r * t + 1) + r * x0) * exp(r * t)
}
