/*
 * After timeoutInMs, cancels and clears runningJob unless liveData has active observers.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun BlockRunner<Any>.cancelBlockRunner() {
    delay(timeoutInMs)
    if (!liveData.hasActiveObservers()) {
        runningJob?.cancel()
        runningJob = null
    }
}
