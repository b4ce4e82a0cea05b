/*
 * Coroutine body that runs block through whenStateAtLeast. It suspends until the lifecycle of the
 * given LifecycleCoroutineScope reaches at least RESUMED. The scope it receives is never used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope

class LaunchWhenResumedCoroutine(
    val lifecycle: LifecycleCoroutineScope,
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
    }
}
