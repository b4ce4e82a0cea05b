package unnamed

/**
 * Converts colour components from [source] to [destination] through XYZ.
 */
open class ColorTransform(val source: ColorSpace, val destination: ColorSpace, val renderIntent: Int) {
    open fun transform(output: FloatArray): FloatArray = destination.fromXyz(source.toXyz(output))
}
