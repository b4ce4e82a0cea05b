/*
 * Color transform from one color space to itself that returns its input array unchanged.
 */
package unnamed

class IdentityFloatTransform(colorSpace: ColorSpace) : ColorTransform(colorSpace, colorSpace, 1) {
    override fun transform(output: FloatArray): FloatArray {
        return output
    }
}
