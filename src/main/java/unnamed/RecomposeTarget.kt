/*
 * Extends Composition with what a recomposer drives within a frame: recomposing invalidated
 * scopes, checking invalidations against changed values, recording reads and writes, applying
 * changes and late changes, dispatching side effects, and inserting or disposing movable content.
 * RecomposerFrameAction uses hasInvalidationsIn while recomposing, then applyLateChanges,
 * applyChanges and dispatchSideEffects, in that order.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composition
import androidx.compose.runtime.Composer
import kotlin.Pair
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.InternalComposeApi

interface RecomposeTarget : Composition {
    fun setComposable(composable: (Composer, Int) -> Unit)

    fun <R> composeScoped(
        complete: RecomposeTarget?,
        forgetConditionalScopes: Int,
        block: () -> R,
    ): R

    /**
     * True when a scope here is invalidated by some value in values; the frame loop uses it to
     * pick further compositions to recompose.
     */
    fun hasInvalidationsIn(values: Set<Any>): Boolean

    fun applyChanges()

    fun recordWriteOf(value: Any)

    fun recordModificationsOf(state: Set<Any>)

    fun applyLateChanges()

    fun hasPendingChanges(): Boolean

    fun insertContent(references: List<Pair<MovableContentStateReference, MovableContentStateReference>>)

    fun recordReadOf(value: Any)

    fun prepareCompose(block: () -> Unit)

    fun disposeContent(state: MovableContentState)

    fun dispatchSideEffects()

    fun isComposing(): Boolean

    fun invalidateAll()

    /** Recomposes the invalidated scopes; true when that left changes to apply. */
    fun recompose(): Boolean
}
