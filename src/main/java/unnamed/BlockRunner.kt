package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job

/**
 * Runs the block of a coroutine-built LiveData (lifecycle-livedata-ktx keeps its own internal).
 * [cancellationJob] is the pending cancel, started when the last observer goes away and given up
 * after [timeoutInMs] when one has come back.
 */
internal class BlockRunner<T>(val liveData: LiveData<T>, val timeoutInMs: Long) {
    var cancellationJob: Job? = null

    /** The job running the block. */
    var runningJob: Job? = null
}
