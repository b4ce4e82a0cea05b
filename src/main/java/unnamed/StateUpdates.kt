package unnamed

import androidx.compose.runtime.RecomposeScope

/** Holds a current state, the changes posted to it, and the scope that shows it. */
class StateHolder<T>(var current: T) {
    val pending = ArrayList<StateChange>()

    var scope: RecomposeScope? = null
}

/** A change of a holder's state to [state]. */
class StateChange(val state: Any?)

object UpdateDispatch {
    /** Queues change after those already pending. */
    fun post(pending: MutableList<StateChange>, change: StateChange) {
        synchronized(pending) {
            pending.add(change)
        }
    }
}
