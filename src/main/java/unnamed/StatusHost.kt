package unnamed

import java.io.Flushable

/**
 * Holds what FlushAction flushes.
 */
interface StatusHost {
    val statusHolder: Flushable
}
