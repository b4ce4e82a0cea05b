package unnamed

class FloatStateSetter(val floatState: MutableValue<Float>) : (Coordinates) -> Unit {
    override fun invoke(it: Coordinates) {
        // Only the height is kept; width is ignored.
        floatState.value = PixelSize.heightOf(it.size()).toFloat()
    }
}
