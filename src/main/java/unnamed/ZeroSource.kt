/*
 * Exposes the constant zero to Java as a static field through JvmField.
 */
package unnamed

interface ZeroSource {
    companion object {
        @JvmField
        val zero: Int = 0
    }
}
