package unnamed

import kotlin.coroutines.Continuation

/**
 * Reference to the connection's performClose function.
 */
class PerformCloseFunction(private val receiver: Connection) : Function1<Continuation<Any?>, Any?> {
    /**
     * The continuation is ignored; performClose is called directly on the receiver.
     */
    override fun invoke(continuation: Continuation<Any?>): Any? = Connection.callPerformClose(receiver)
}
