package unnamed

import com.belveto.passenger.network.MessagingService

/** The server answered the "ping-other" push's ping: logged. */
class PingOtherSuccessHandler(val service: MessagingService) : () -> Unit {
    override fun invoke() = Logger("MessagingService").info("pingOther")
}
