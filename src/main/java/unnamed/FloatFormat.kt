package unnamed

object FloatFormat {
    /**
     * Marks a SynchronizedLazy whose value is not computed yet.
     */
    val instance = Any()
}
