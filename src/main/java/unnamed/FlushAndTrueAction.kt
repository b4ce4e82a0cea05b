/*
 * Flushes the given Flushable and then reports true, and any exception from flush reaches the
 * caller.
 */
package unnamed

import java.io.Flushable

class FlushAndTrueAction(val session: Flushable) : () -> Boolean {
    override fun invoke(): Boolean {
        session.flush()
        return true
    }
}
