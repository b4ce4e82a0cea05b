package unnamed

import com.belveto.passenger.network.MessagingService

/** The "ping" push's ping failed: logged. */
class PingErrorHandler(val service: MessagingService) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Logger("MessagingService").error("ping", error)
}
