/*
 * Starts a coroutine in this lifecycle scope whose block runs only while the lifecycle is at least
 * CREATED, paused below that; the returned Job can cancel it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun LifecycleCoroutineScope.launchWhenCreated(
    block: suspend CoroutineScope.() -> Unit
): Job = launch {
    lifecycle.whenStateAtLeast(Lifecycle.State.CREATED, block)
}
