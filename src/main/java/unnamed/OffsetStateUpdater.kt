package unnamed

class OffsetStateUpdater(
    val densityScope: DensityScope,
    val state: MutableValue<PixelSize>
) : (SizeValue) -> Unit {
    /**
     * Width and height are converted to pixels separately, then repacked into one PixelSize.
     */
    override fun invoke(p1: SizeValue) {
        val size = p1.packed
        state.value = PixelSize(
            Utils2.sizeOf(
                densityScope.toPixels(SizeValue.widthOf(size)),
                densityScope.toPixels(SizeValue.heightOf(size))
            )
        )
    }
}
