package unnamed

/** Shared default values */
object Constants {
    val defaultSize: SizeSpec = SizeSpec.Default

    /**
     * Compile-time constant, so its zero value is inlined at each use.
     */
    const val defaultCount: Int = 0
}
