/*
 * Sends a command as JSON over the connection's web socket. It does nothing when there is no
 * socket and hands IO failures to the connection.
 */
package unnamed

import java.io.IOException

class WebSocketSendCoroutine(
    val connection: Connection,
    val command: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        Logger.info(connection.logger, "doSend $command")
        val webSocket = connection.webSocket
        if (webSocket == null) return
        try {
            Logger.info(connection.logger, "doSend $command")
            // Any command that is not a Command throws ClassCastException, which this try does not
            // catch.
            webSocket.send((command as Command).toJson())
        } catch (e: IOException) {
            connection.handleError(e)
        }
    }
}
