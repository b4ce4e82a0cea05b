/*
 * Reads the available processor count once, when the object initializes.
 */
package unnamed

object ProcessorCount {
    @JvmField
    val processorCount: Int = Runtime.getRuntime().availableProcessors()
}
