package unnamed

import com.belveto.passenger.network.MessagingService

/** The "ping-other" push's ping failed: logged. */
class PingOtherErrorHandler(val service: MessagingService) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Logger("MessagingService").error("pingOther", error)
}
