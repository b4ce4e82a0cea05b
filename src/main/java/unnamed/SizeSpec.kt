package unnamed

/**
 * A size setting; [Default] is the one that [Constants.defaultSize] shares.
 */
class SizeSpec private constructor() {
    companion object {
        val Default: SizeSpec = SizeSpec()
    }
}
