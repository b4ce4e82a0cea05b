package unnamed

import kotlin.coroutines.Continuation as Continuation3

/**
 * Has no logic of its own. The lock is exposed so callers can synchronize access to both lists and
 * the flag.
 */
class ListenerRegistry2 {
    val lock = Any()
    var pendingListeners: MutableList<Continuation3<Unit>> = mutableListOf()
    var listeners: MutableList<Continuation3<Unit>> = mutableListOf()
    var enabled = true
}
