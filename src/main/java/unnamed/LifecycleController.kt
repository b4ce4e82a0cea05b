package unnamed

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.snapshots.Snapshot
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

    /** Guards the compositions and the work queued for frames ([stateLock]). */
    val lock get() = stateLock

    /** Sends frames to what awaits one, e.g. animations. */
    val clock = BroadcastFrameClock()

    /** The compositions this recomposer drives. */
    val compositions = ArrayList<RecomposeTarget>()

    /** Compositions to recompose at the next frame. */
    val pendingCompositions = ArrayList<RecomposeTarget>()

    /** Content to compose once the next frame has done its recompositions. */
    val pendingContent = ArrayList<ContentReference>()

    /** State objects changed by applied snapshots since the last frame. */
    val changedValues = HashSet<Any>()

    /** Records the applied changes until the recomposer shuts down (ShutdownHandler disposes it). */
    val applyObserver = Snapshot.registerApplyObserver { changed, _ -> synchronized(stateLock) { changedValues.addAll(changed) } }

    /** Composes each of targets' content into it, in one snapshot each; gives the targets. */
    fun applyInvalidations(references: List<ContentReference>, modified: ChangeTracker<Any>): Set<RecomposeTarget> {
        val targets = LinkedHashSet<RecomposeTarget>()
        for ((target, content) in references.groupBy { it.target }) {
            composing(target, modified) { content.forEach { target.setComposable(it.content) } }
            targets += target
        }
        return targets
    }

    /** Derives the state from the work left (shut-down states stay) and gives it. */
    fun updateState(): State {
        if (stateFlow.value > State.ShuttingDown) {
            val pending = pendingCompositions.isNotEmpty() || pendingContent.isNotEmpty() || clock.hasAwaiters
            stateFlow.value = if (pending) State.PendingWork else State.Idle
        }
        return stateFlow.value
    }

    companion object {
        /** Tells the compositions of the values changed since the last frame; those that read one recompose in it. */
        fun prepareFrame(controller: LifecycleController) {
            val changes = synchronized(controller.stateLock) {
                HashSet(controller.changedValues).also { controller.changedValues.clear() }
            }
            if (changes.isEmpty()) return
            for (target in controller.compositions) {
                // Asked before recording: recording the changes invalidates, and so forgets, the reads.
                val reads = target.hasInvalidationsIn(changes)
                target.recordModificationsOf(changes)
                if (reads && target !in controller.pendingCompositions) {
                    controller.pendingCompositions += target
                }
            }
        }

        /** Recomposes target unless it is composing or disposed; gives it when changes are left to apply. */
        fun performRecompose(controller: LifecycleController, target: RecomposeTarget, modified: ChangeTracker<Any>): RecomposeTarget? {
            if (target.isComposing() || target.isDisposed) return null
            return if (composing(target, modified) { target.recompose() }) target else null
        }

        /** Forgets the compositions disposed during the frame. */
        fun finishFrame(controller: LifecycleController) {
            synchronized(controller.lock) { controller.compositions.removeAll { it.isDisposed } }
        }
    }
}

/** Adds suppressed to this throwable's suppressed errors. */
fun Throwable.attachSuppressed(suppressed: Throwable) = addSuppressed(suppressed)
