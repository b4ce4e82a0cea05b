/*
 * Shares one object instance as a sentinel, and a helper that always throws
 * UnsupportedOperationException.
 */
package unnamed

/**
 * Holds a shared sentinel object.
 */
class UnsetMarker private constructor() {

    companion object {

        @JvmField
        val sentinel = Any()

        @JvmStatic
        fun unsupported(): Nothing {
            throw UnsupportedOperationException()
        }
    }
}
