package unnamed

/**
 * Computes one intrinsic size value from the given constraints key.
 */
interface IntrinsicSizeProvider {

    fun calculateIntrinsicSize(constraints: MeasureKey): Int
}
