package unnamed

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
}
