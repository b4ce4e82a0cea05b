/*
 * Holds a lock object, pending and active lists of continuations, and an enabled flag that starts
 * as true.
 */
package unnamed

import kotlin.coroutines.Continuation

class ListenerRegistry2 {
    val lock = Any()
    var pendingListeners: MutableList<Continuation<Unit>> = mutableListOf()
    var listeners: MutableList<Continuation<Unit>> = mutableListOf()
    var enabled = true
}
