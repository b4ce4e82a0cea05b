/*
 * Contract for resetting, mixing, interpolating, alpha-adjusting and packing color values.
 */
package unnamed

interface ColorConverter {
    fun reset()
    fun mix(color1: Long, color2: Float, amount: Float): Float
    fun interpolate(from: Float, to: Float): Float
    fun adjustAlpha(alpha: Long, multiplier: Float): Float
    fun packFloat(alpha: Float): Long
}
