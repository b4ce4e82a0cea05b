package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where a recomposer stands in its life (Compose's Recomposer.State), and why it closed. Both change
 * together under [stateLock].
 */
class LifecycleController {
    enum class State {
        ShutDown,
        ShuttingDown,
        Inactive,
        InactivePendingWork,
        Idle,
        PendingWork,
    }

    val stateLock = Any()

    /** The error the recomposer closed with, or null. */
    var closeCause: Throwable? = null

    val stateFlow = MutableStateFlow(State.Inactive)
}

/** Adds suppressed to this throwable's suppressed errors. */
fun Throwable.attachSuppressed(suppressed: Throwable) = addSuppressed(suppressed)
