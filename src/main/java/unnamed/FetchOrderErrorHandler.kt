package unnamed

import com.belveto.passenger.network.MessagingService

/** The "order" push's fetch failed: logged. */
class FetchOrderErrorHandler(val service: MessagingService) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Logger("MessagingService").error("fetchOrders", error)
}
