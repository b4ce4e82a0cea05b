package unnamed

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicReference

/** Whether a frame is awaited. */
fun BroadcastFrameClock.hasAwaiters(): Boolean = hasAwaiters

/** The state objects written in the global snapshot since it last advanced. */
class GlobalWrites {
    val modified: MutableSet<Any> = HashSet()
}

/** Compose's global snapshot, as a recomposer's frame sees it ([RecomposerFrameAction]). */
object GlobalSnapshots {
    val lock = Any()

    val current = AtomicReference(GlobalWrites())

    init {
        Snapshot.registerGlobalWriteObserver { synchronized(lock) { current.get().modified.add(it) } }
    }

    /** Applies the global snapshot's writes, so apply observers hear of them, and starts anew. */
    fun advance() {
        synchronized(lock) { current.set(GlobalWrites()) }
        Snapshot.sendApplyNotifications()
    }
}

/** Content to compose into [target] once a frame has done its recompositions. */
class ContentReference(val target: RecomposeTarget, val content: (Composer, Int) -> Unit)

object RecomposeLoop {
    /** Replaces what invalidations holds with the content controller has waiting, which it gives up. */
    fun fillInvalidations(invalidations: MutableList<ContentReference>, controller: LifecycleController) {
        invalidations.clear()
        synchronized(controller.lock) {
            invalidations += controller.pendingContent
            controller.pendingContent.clear()
        }
    }
}

/**
 * Runs block as target's composition does: in a snapshot whose reads and writes target records,
 * writes also going to modified; the snapshot is applied after.
 */
fun <R> composing(target: RecomposeTarget, modified: ChangeTracker<Any>, block: () -> R): R {
    val snapshot = Snapshot.takeMutableSnapshot(
        { target.recordReadOf(it) },
        { target.recordWriteOf(it); modified.add(it) },
    )
    try {
        val result = snapshot.enter(block)
        snapshot.apply().check()
        return result
    } finally {
        snapshot.dispose()
    }
}

/**
 * A composition that a [LifecycleController]'s frames drive (Compose's own, ControlledComposition()).
 * Recomposed changes are applied as the frame's late changes, with any late changes of their own.
 */
@OptIn(InternalComposeApi::class, ExperimentalComposeApi::class)
class ComposedTarget(val composition: ControlledComposition) : RecomposeTarget, Composition by composition {
    @Suppress("UNCHECKED_CAST")
    override fun setComposable(composable: (Composer, Int) -> Unit) =
        composition.composeContent(composable as @Composable () -> Unit)

    override fun <R> composeScoped(complete: RecomposeTarget?, forgetConditionalScopes: Int, block: () -> R): R =
        composition.delegateInvalidations((complete as? ComposedTarget)?.composition, forgetConditionalScopes, block)

    override fun hasInvalidationsIn(values: Set<Any>): Boolean = composition.observesAnyOf(values)

    override fun applyChanges() = composition.applyChanges()

    override fun recordWriteOf(value: Any) = composition.recordWriteOf(value)

    override fun recordModificationsOf(state: Set<Any>) = composition.recordModificationsOf(state)

    override fun applyLateChanges() {
        composition.applyChanges()
        composition.applyLateChanges()
    }

    override fun hasPendingChanges(): Boolean = composition.hasPendingChanges

    override fun insertContent(references: List<Pair<MovableContentStateReference, MovableContentStateReference>>) =
        composition.insertMovableContent(references)

    override fun recordReadOf(value: Any) = composition.recordReadOf(value)

    override fun prepareCompose(block: () -> Unit) = composition.prepareCompose(block)

    override fun disposeContent(state: MovableContentState) = composition.disposeUnusedMovableContent(state)

    override fun dispatchSideEffects() = composition.changesApplied()

    override fun isComposing(): Boolean = composition.isComposing

    override fun invalidateAll() = composition.invalidateAll()

    override fun recompose(): Boolean = composition.recompose()
}
