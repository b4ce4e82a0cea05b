package unnamed

/**
 * Stores the fraction under the "fraction" key of the inspection properties.
 */
internal class FractionSetter(private val fraction: Float) : (InspectionInfo) -> Unit {
    override fun invoke(state: InspectionInfo) {
        state.properties.set("fraction", this.fraction)
    }

}
