package unnamed

import java.io.Flushable as Manager

class FlushAndTrueAction(val session: Manager) : () -> Boolean {
    /**
     * Returns true only after flush completes. If flush throws, nothing is returned.
     */
    override fun invoke(): Boolean {
        session.flush()
        return true
    }
}
