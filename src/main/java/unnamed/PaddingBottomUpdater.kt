package unnamed

/**
 * The map keeps its bottom edge clear by the given pixels (none when null).
 */
class PaddingBottomUpdater(private val paddingBottom: Int?, private val fragment: OrderMapFragment) : () -> Unit {
    override fun invoke() {
        fragment.googleMap?.setPadding(0, fragment.binding.topBarrier.y.toInt(), 0, paddingBottom ?: 0)
    }
}
