/*
 * A Float animation spec driven by a SpringSolver. The constructor validates the damping ratio and
 * stiffness, then stores the ratio and the square root of stiffness on the solver. Value and
 * velocity queries convert play time to whole milliseconds and set the solver's target. They then
 * unpack one of two floats from the Long that computeMotion returns. getDurationNanos reads only
 * the stored frequency and ratio. It scales the start state by visibilityThreshold, picks an
 * overdamped, underdamped or critically damped estimate, and, in the overdamped and critically
 * damped cases, refines the settle time with Newton's method.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt

class SpringSpec(
  dampingRatio: Float = Spring.DampingRatioNoBouncy,
  stiffness: Float = Spring.StiffnessMedium,
  val visibilityThreshold: Float = 0.01f,
) : FloatAnimationSpec {
  private val springSolver = SpringSolver()

  init {
    if (dampingRatio < 0f) {
      throw IllegalArgumentException("Damping ratio must be non-negative")
    }
    springSolver.dampingRatio = dampingRatio
    springSolver.initialized = false
    // The new stiffness is checked before it is applied.
    if (stiffness <= 0f) {
      throw IllegalArgumentException("Spring stiffness constant must be positive.")
    }
    // The natural frequency is sqrt(stiffness): a stiffness of 400 gives 20, and getDurationNanos
    // squares it back to 400.
    springSolver.naturalFreq = sqrt(stiffness.toDouble())
    springSolver.initialized = false
  }

  override fun getValueFromNanos(
    playTimeNanos: Long,
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float
  ): Float {
    // Integer division drops sub-millisecond time; 16_666_667 ns becomes 16 ms.
    val playTimeMillis = playTimeNanos / 1_000_000
    springSolver.target = targetValue
    val motion = springSolver.computeMotion(initialValue, initialVelocity, playTimeMillis)
    // The value is packed into the upper 32 bits
    return Float.fromBits((motion shr 32).toInt())
  }

  override fun getVelocityFromNanos(
    playTimeNanos: Long,
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float
  ): Float {
    val playTimeMillis = playTimeNanos / 1_000_000
    springSolver.target = targetValue
    val motion = springSolver.computeMotion(initialValue, initialVelocity, playTimeMillis)
    // The velocity is packed into the lower 32 bits
    return Float.fromBits((motion and 0xFFFFFFFFL).toInt())
  }

  /**
   * Estimates when the displacement, measured in units of [visibilityThreshold], settles
   * within one unit of the target.
   */
  override fun getDurationNanos(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float
  ): Long {
    val naturalFreq = springSolver.naturalFreq
    // Squaring the stored frequency recovers the stiffness; the Float round trip rounds it to
    // float precision.
    val stiffness = (naturalFreq * naturalFreq).toFloat().toDouble()
    val dampingRatio = springSolver.dampingRatio.toDouble()
    // Dividing by visibilityThreshold makes 1.0 mean one threshold, which is why delta starts at
    // 1. For example, a spring 0.5 from its target with threshold 0.01 has displacement 50.
    var velocity = (initialVelocity / visibilityThreshold).toDouble()
    val displacement = ((initialValue - targetValue) / visibilityThreshold).toDouble()

    // Roots of the characteristic equation of the spring
    val dampingCoefficient = dampingRatio * 2.0 * sqrt(stiffness)
    val minusDamping = -dampingCoefficient
    // The discriminant c² - 4k of r² + c·r + k = 0 decides the root type: positive gives two real
    // roots, negative gives a complex pair.
    val discriminant = dampingCoefficient * dampingCoefficient - stiffness * 4.0
    // These lines build root1 = (-c + √disc) / 2 and root2 = (-c - √disc) / 2, each held as real
    // and imaginary parts.
    val root1 = complexSqrt(discriminant)
    root1.real = (root1.real + minusDamping) / 2.0
    root1.imaginary /= 2.0
    val root2 = complexSqrt(discriminant)
    root2.real = (-root2.real + minusDamping) / 2.0
    root2.imaginary = -root2.imaginary / 2.0

    var delta = 1.0
    val durationMillis: Long
    // A spring already at rest on its target takes zero time.
    if (displacement == 0.0 && velocity == 0.0) {
      durationMillis = 0L
    } else {
      // A negative start is mirrored so that displacement is positive; velocity flips with it to
      // keep the same relative motion.
      if (displacement < 0.0) {
        velocity = -velocity
      }
      val absDisplacement = abs(displacement)
      var change = Double.MAX_VALUE
      var t: Double
      // Overdamped motion is x(t) = c1·e^(r1·t) + c2·e^(r2·t). The conditions c1 + c2 = |x0| and
      // c1·r1 + c2·r2 = v fix both constants.
      if (dampingRatio > 1.0) {
        // overdamped
        val r1 = root1.real
        val r2 = root2.real
        val rootDiff = r1 - r2
        val c2 = (r1 * absDisplacement - velocity) / rootDiff
        val c1 = absDisplacement - c2
        // Each term gives the time for that term alone to shrink to delta. A non-finite candidate,
        // such as one from a zero constant, is dropped, and the later of the finite ones is kept.
        t = ln(abs(delta / c1)) / r1
        val t2 = ln(abs(delta / c2)) / r2
        if (!t.isFinite()) {
          t = t2
        } else if (t2.isFinite()) {
          t = max(t, t2)
        }
        val c1r1 = c1 * r1
        // tPeak is where x'(t) = 0, an extremum of the motion. The branches below use it to choose
        // the starting t and the sign of delta passed to OscillationFn.
        val tPeak = ln(c1r1 / (-c2 * r2)) / (r2 - r1)
        if (!tPeak.isNaN() && !(tPeak <= 0.0)) {
          if (tPeak > 0.0) {
            val c1Term = exp(r1 * tPeak) * c1
            if (-(exp(tPeak * r2) * c2 + c1Term) < delta) {
              if (c2 > 0.0 && c1 < 0.0) {
                t = 0.0
              }
              delta = -delta
            } else {
              // This start point is the inflection point, where x''(t) = 0.
              t = ln(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff
            }
          } else {
            t = ln(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff
          }
        } else {
          delta = -delta
        }
        val fn = OscillationFn(c1, r1, c2, r2, delta)
        val fnPrime = OscillationDerivative(c1, r1, c2, r2)
        // Newton runs only if fn(t) is not already within 0.0001 of zero. It stops once a step
        // moves t by 0.001 or less, or after 100 steps.
        if (!(abs(fn(t)) < 0.0001)) {
          // Newton's method
          var iterations = 0
          while (change > 0.001 && iterations < 100) {
            iterations++
            val next = t - fn(t) / fnPrime(t)
            change = abs(t - next)
            t = next
          }
        }
      } else if (dampingRatio < 1.0) {
        // underdamped
        val r = root1.real
        val c2 = (velocity - r * absDisplacement) / root1.imaginary
        t = ln(delta / sqrt(c2 * c2 + absDisplacement * absDisplacement)) / r
      } else {
        // critically damped
        val r = root1.real
        val c1r = r * absDisplacement
        val c2 = velocity - c1r
        var t1 = ln(abs(delta / absDisplacement)) / r
        val logTerm = ln(abs(delta / c2))
        var guess = logTerm
        // Six fixed-point steps solve u = ln|delta/c2| - ln|u/r| for u = r·t, which is the time
        // the c2·t term falls to delta.
        repeat(6) {
          guess = logTerm - ln(abs(guess / r))
        }
        val t2 = guess / r
        if (!t1.isFinite()) {
          t1 = t2
        } else if (t2.isFinite()) {
          t1 = max(t1, t2)
        }
        // tPeak zeroes the derivative of (|x0| + c2·t)·e^(r·t). The fallback t = -2/r - |x0|/c2
        // below is its inflection point.
        val tPeak = -(c1r + c2) / (r * c2)
        if (!tPeak.isNaN() && !(tPeak <= 0.0)) {
          if (tPeak > 0.0) {
            val exponent = r * tPeak
            val c1Term = exp(exponent) * absDisplacement
            if (-(exp(exponent) * (tPeak * c2) + c1Term) < delta) {
              t = 0.0
              if (!(c2 < 0.0) || !(absDisplacement > 0.0)) {
                t = t1
              }
              delta = -delta
            } else {
              t = -(2.0 / r) - absDisplacement / c2
            }
          } else {
            t = -(2.0 / r) - absDisplacement / c2
          }
        } else {
          t = t1
          delta = -delta
        }
        val fn = CriticalOscillationFn(absDisplacement, c2, r, delta)
        val fnPrime = CriticalOscillationDerivative(c2, r, absDisplacement)
        // Newton's method
        var iterations = 0
        // This is the same Newton loop as the overdamped case, with the same 0.001 step and
        // 100-iteration caps but no early-exit check.
        while (change > 0.001 && iterations < 100) {
          iterations++
          val next = t - fn(t) / fnPrime(t)
          change = abs(t - next)
          t = next
        }
      }
      // Truncates to whole milliseconds before converting to nanoseconds. For example, t = 0.4567
      // s gives 456 ms and then 456_000_000 ns.
      durationMillis = (t * 1000.0).toLong()
    }

    return durationMillis * 1_000_000
  }

  /**
   * Always reports 0, the velocity of a spring at rest.
   */
  override fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float) = 0f

  override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Float, V>): VectorizedFloatAnimationSpec<V> =
    VectorizedFloatAnimationSpec(this)
}
