package unnamed

import com.belveto.passenger.network.MessagingService

/** The server answered the "ping-log-service" push's ping: logged. */
class PingLogSuccessHandler(val service: MessagingService) : () -> Unit {
    override fun invoke() = Logger("MessagingService").info("pingLogService")
}
