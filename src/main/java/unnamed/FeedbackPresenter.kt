package unnamed

import androidx.lifecycle.LifecycleOwner
import com.belveto.passenger.data.model.Order

/**
 * The view must also be a BaseFragment, or construction throws ClassCastException.
 */
class FeedbackPresenter (
        val order: Order,
        val view: FeedbackView
) : BasePresenter("FeedbackPresenter", (view as BaseFragment).viewScope) {
        val apiService by lazy { AppModule.apiService }
        val settingsService by lazy { AppModule.settingsService }

        init {
                attach()
        }

        /** The screen is gone: its calls and timers end with it. */
        override fun onDestroy(owner: LifecycleOwner) = detach()

        /** The order the feedback is about (ClickDispatcher, kind 8). */
        val statusOrder: Order get() = order

        /**
         * Sends the message and the stars; when the server has them, FeedbackSentHandler thanks
         * the passenger and leaves.
         */
        fun sendFeedback(message: String, rating: Int) {
                logger.info("sendFeedback ${order.description} $rating")
                Extensions.addTo(
                        Rx.applySchedulers(apiService.sendFeedback(order.id, message, rating))
                                .subscribe(FeedbackSentHandler(this)) { logger.error("sendFeedback", it) },
                        disposables
                )
        }

        /** Leaves without sending anything. */
        fun close() = OwnerClearLambda(this).invoke()
}
