package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Starts sharing when the first subscriber appears and never stops.
 */
class LazilySharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // Emits START when the first subscriber appears and then does nothing.
        var started = false
        // Collecting a StateFlow never completes, so this command flow never ends and never sends
        // STOP.
        subscriptionCount.collect { count ->

            if (count > 0 && !started) {
                started = true
                emit(SharingCommand.START)
            }
        }
    }

    /**
     * Matches the name of the library's own Lazily strategy.
     */
    override fun toString(): String = "SharingStarted.Lazily"
}
