/*
 * Evaluates a line times an exponential plus a constant for any Number, converted to Double. With
 * intercept 1, slope 2, decayRate 0 and offset 3, x = 1 gives 3 + 3·1 = 6.
 */
package unnamed

import kotlin.math.exp

class ExpDecayCurve(intercept: Double, slope: Double, decayRate: Double, offset: Double) :
    (Number) -> Double {

    private val intercept: Double

    private val slope: Double

    private val decayRate: Double

    private val offset: Double

    init {
        this.intercept = intercept
        this.slope = slope
        this.decayRate = decayRate
        this.offset = offset
    }

    override fun invoke(value: Number): Double {
        return invoke(value.toDouble())
    }

    /**
     * Evaluates (intercept + slope * x) * exp(decayRate * x) + offset.
     */
    fun invoke(x: Double): Double {
        return offset + (intercept + slope * x) * exp(decayRate * x)
    }
}
