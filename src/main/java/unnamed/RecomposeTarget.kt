@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composition as BaseComposition
import androidx.compose.runtime.Composer as ContentComposer
import kotlin.Pair as ReferencePair
import androidx.compose.runtime.MovableContentStateReference as ContentReference
import androidx.compose.runtime.MovableContentState as ContentState
import androidx.compose.runtime.InternalComposeApi

/**
 * Targets driven by RecomposerFrameAction, which calls applyLateChanges, applyChanges and then
 * dispatchSideEffects within one frame.
 */
interface RecomposeTarget : BaseComposition {
    fun setComposable(composable: (ContentComposer, Int) -> Unit)

    fun <R> composeScoped(
        complete: RecomposeTarget?,
        forgetConditionalScopes: Int,
        block: () -> R,
    ): R

    fun hasInvalidationsIn(values: Set<Any>): Boolean

    fun applyChanges()

    fun recordWriteOf(value: Any)

    fun recordModificationsOf(state: Set<Any>)

    fun applyLateChanges()

    fun hasPendingChanges(): Boolean

    fun insertContent(references: List<ReferencePair<ContentReference, ContentReference>>)

    fun recordReadOf(value: Any)

    fun prepareCompose(block: () -> Unit)

    fun disposeContent(state: ContentState)

    fun dispatchSideEffects()

    fun isComposing(): Boolean

    fun invalidateAll()

    /** Recomposes the invalidated scopes; true when that left changes to apply. */
    fun recompose(): Boolean
}
