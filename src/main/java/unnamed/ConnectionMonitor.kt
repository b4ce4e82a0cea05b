/*
 * Watches a connection for silence and reopens it. start schedules a delayed check on the worker
 * scope, and each check may trigger a reconnect before rescheduling itself, until terminated is
 * set. Quiet time is measured from the last received message or, before any arrives, from start.
 * Each attempt raises retryCount, which lengthens later delays and is capped by
 * options.maxRetries.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectionMonitor(
    val connection: Connection,
    val options: Connection.Options,
) {
    var lastReceivedAt: Long = 0L
    var lastReconnectAt: Long = 0L
    var startedAt: Long = 0L
    var terminated: Boolean = false
    var retryCount: Int = 0
    val logger: Logger = Logger("ConnectionMonitor")
    val scope: WorkerScope = WorkerScope()

    /** The names the consumer and the cable client use for the counters above. */
    var reconnectAttempts: Int by this::retryCount
    var lastAttemptAt: Long by this::lastReconnectAt
    var stopped: Boolean by this::terminated

    /** Starts the checks, counting quiet time from now until the first message. */
    fun start() {
        terminated = false
        startedAt = System.currentTimeMillis()
        scheduleReconnect()
    }

    fun scheduleReconnect() {
        // Delay grows with the logarithm of the retry count, clamped to the configured bounds.
        val interval = (Math.log((retryCount + 1).toDouble()) * 5.0).toInt()
        val capped = minOf(options.maxDelaySeconds, interval)
        val delay = maxOf(options.minDelaySeconds, capped) * 1000L
        scope.launch { delay(delay); reconnectIfNeeded() }
    }

    private fun reconnectIfNeeded() {
        Logger.info(logger, "reconnectIfNeeded terminated:" + terminated)
        if (!terminated) {
            val lastEvent = if (lastReceivedAt <= 0L) startedAt else lastReceivedAt
            val elapsed = System.currentTimeMillis() - lastEvent
            val millisPerSecond = 1000L
            // Integer division means at least 7 full seconds of quiet are needed: 6999 ms gives 6
            // and does not trigger.
            if (elapsed / millisPerSecond > 6L) {
                val retries = retryCount
                if (retries < options.maxRetries) {
                    // Counted before the recent-reconnect check, so a skipped attempt still uses
                    // up a retry.
                    retryCount = retries + 1
                    val lastReconnect = lastReconnectAt
                    val recentlyReconnected = lastReconnect != 0L &&
                        (System.currentTimeMillis() - lastReconnect) / millisPerSecond < 6L
                    if (!recentlyReconnected) {
                        // A terminating connection is left alone and a closed one is opened
                        // directly. Any other state is flagged and handed to the connection's
                        // queue as a ReconnectTask.
                        if (!arrayOf(Connection.State.TERMINATING).contains(connection.state)) {
                            if (arrayOf(Connection.State.CLOSED).contains(connection.state)) {
                                connection.open()
                            } else {
                                connection.reconnectPending = true
                                connection.queue.post(ReconnectTask(connection))
                            }
                        }
                    }
                }
            }
            // Runs whether or not a reconnect happened, so checks continue until terminated is
            // set.
            scheduleReconnect()
        }
    }
}
