package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.URI

/**
 * The cable's socket over OkHttp's WebSocket: opens with the options' headers, hands frames,
 * closes and failures to the consumer's callbacks, and runs writes and closes one after another on
 * its operation queue. A close with reconnectPending set opens the socket again.
 */
class Connection(private val uri: URI, private val options: Options) {

    enum class State { CONNECTING, OPEN, CLOSING, CLOSED, TERMINATING }

    class Options {
        var headers: Map<String, String> = emptyMap()
        var enableReconnect = false
        var reconnectInterval = 0
        var minDelaySeconds = 3
        var maxDelaySeconds = 30
        var maxRetries = 30
    }

    @Volatile
    var state = State.CLOSED

    @Volatile
    var webSocket: WebSocket? = null

    @Volatile
    var reconnectPending = false

    val logger = Logger("Connection")
    val operationQueue = CableEventsHandler()
    val queue get() = operationQueue

    var onOpen: () -> Unit = {}
    var onMessage: (String) -> Unit = {}
    var onClose: () -> Unit = {}
    var onFailure: (Throwable) -> Unit = {}

    fun open() {
        logger.info("open $uri")
        state = State.CONNECTING
        val request = Request.Builder().url(uri.toString())
        options.headers.forEach { (name, value) -> request.header(name, value) }
        webSocket = client.newWebSocket(request.build(), Listener())
    }

    suspend fun close() {
        // The close function reference is a suspend function of no arguments.
        @Suppress("UNCHECKED_CAST")
        (PerformCloseFunction(this) as suspend () -> Any?)()
    }

    suspend fun write(command: Command) = WebSocketSendCoroutine(this, command)()

    fun handleError(error: Throwable) {
        onFailure(error)
    }

    private fun performClose() {
        val socket = webSocket
        if (socket == null) {
            state = State.CLOSED
        } else if (reconnectPending) {
            // The monitor found the socket silent: its peer may never answer a close handshake.
            socket.cancel()
        } else {
            state = State.CLOSING
            socket.close(1000, null)
        }
    }

    /** Ends this socket's turn: only the current socket's close reaches the consumer. */
    private fun closed(socket: WebSocket) {
        if (socket !== webSocket) return
        webSocket = null
        state = State.CLOSED
        onClose()
        if (reconnectPending) {
            reconnectPending = false
            open()
        }
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (webSocket !== this@Connection.webSocket) return
            state = State.OPEN
            onOpen()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (webSocket === this@Connection.webSocket) onMessage(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            closed(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket !== this@Connection.webSocket) return
            handleError(t)
            closed(webSocket)
        }
    }

    companion object {
        private val client = OkHttpClient()

        fun callPerformClose(connection: Connection): Any? = connection.performClose()
    }
}
