package unnamed

import com.belveto.passenger.network.MessagingService

/** The server answered the "ping" push's ping: logged. */
class PingSuccessHandler(val service: MessagingService) : (Long) -> Unit {
    override fun invoke(round: Long) = Logger("MessagingService").info("ping $round ms")
}
