package unnamed

/**
 * Closes the connection on its operation queue; with reconnectPending set, the connection opens
 * again once the close is done.
 */
class ReconnectTask(val connection: Connection) : suspend () -> Unit {
    override suspend fun invoke() {
        connection.close()
    }
}
