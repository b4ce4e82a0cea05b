package unnamed

import androidx.lifecycle.LifecycleOwner
import com.belveto.passenger.data.model.Order
import kotlin.math.roundToInt

/**
 * The rating screen's logic: the stars go to the server, then RatingPromptAction decides between
 * the store prompt, the thanks and the feedback screen; skipping or the end of the thanks leaves
 * for the map.
 */
class RatingViewModel(val order: Order, val view: RatingView) :
    BasePresenter("RatingViewModel", view as? LifecycleOwner) {

    val log: Logger get() = logger

    /** The order being rated. */
    val ratingTarget: Order get() = order

    val navigator: Lazy<Navigator> = lazy { AppModule.navigator() }

    private val orderRepository: Lazy<IOrderRepository> = lazy { AppModule.orderRepository() }

    init {
        attach()
    }

    /** The screen is gone: its calls and timers end with it. */
    override fun onDestroy(owner: LifecycleOwner) = detach()

    fun rate(rating: Float) {
        val stars = rating.roundToInt()
        log.info("rate ${order.description} $stars")
        Extensions.addTo(
            Rx.applySchedulers(orderRepository.value.rateOrder(order.id, stars))
                .subscribe({ RatingPromptAction(this, stars).invoke() }, { log.error("rate", it) }),
            disposables
        )
    }

    fun onZeroRating() {
        log.warn("rated with no star")
    }

    fun skipRating() {
        log.info("skipRating ${order.description}")
        close()
    }

    fun close() {
        log.debug("close")
        disposables.clear()
        navigator.value.navigateToMap(null)
    }
}
