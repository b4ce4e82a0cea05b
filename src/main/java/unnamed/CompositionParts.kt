package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ControlledComposition

/** What came of asking a composition to recompose a scope. */
enum class InvalidationResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT,
}

/**
 * A composition under parent that applies to applier (Compose's own, ControlledComposition()); its
 * recompose scopes ([RecomposeScopeImpl]) ask it through [x] to recompose them.
 */
internal class CompositionImpl private constructor(private val composition: ControlledComposition) :
    Composition by composition {

    constructor(parent: CompositionContext, applier: Applier<*>) : this(ControlledComposition(applier, parent))

    /** Schedules a recomposition for scope; a disposed composition ignores it. */
    fun x(scope: RecomposeScopeImpl, instance: Any?): InvalidationResult {
        if (isDisposed) return InvalidationResult.IGNORED
        composition.invalidateAll()
        return InvalidationResult.SCHEDULED
    }
}

/** Takes the block that recomposes a scope. */
interface ScopeUpdater {
    fun a(block: (Composer, Int) -> Unit)
}

/** A position in the slot table. */
class Anchor(val location: Int)
