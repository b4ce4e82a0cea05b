package unnamed

import com.belveto.passenger.network.MessagingService

/** The "ping-log-service" push's ping failed: logged. */
class PingLogErrorHandler(val service: MessagingService) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Logger("MessagingService").error("pingLogService", error)
}
