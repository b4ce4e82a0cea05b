package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class SubscribedFlowCollector<T> : FlowCollector<T> {

    // Creates a safe collector for the current context, always fails and releases it.
    suspend fun onSubscription() {
        val safeCollector = SafeCollector<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            // Runs in finally, so the release happens even though the NullPointerException always
            // propagates.
            safeCollector.releaseIntercepted()
        }
    }

    // Emitting always fails.
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
