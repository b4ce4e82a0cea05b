/*
 * Completion handler that records why a LifecycleController stopped, marks its state as ShutDown,
 * and then disposes its apply observer. The cause and state are set together under the
 * controller's state lock.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

internal class ShutdownHandler(
    private val manager: LifecycleController,
    private val cause: Throwable?
) : Lambda<Unit>(1), OneArgFunction<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        synchronized (manager.stateLock) {
            // Keeps the original cause; a non-cancellation completion error is attached to it as suppressed.
            val finalException = when {
                cause != null && throwable == null -> cause
                cause == null -> null
                throwable is CancellationException -> cause
                else -> {
                    cause.attachSuppressed(throwable!!)
                    cause
                }
            }
            manager.closeCause = finalException
            manager.stateFlow.value = LifecycleController.State.ShutDown
        }
        // Runs after the synchronized block, so disposal happens without holding stateLock.
        manager.applyObserver.dispose()
    }
}
