package unnamed

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

/**
 * The feedback reached the server: the thanks show for two seconds, then the screen leaves for
 * the map (OwnerClearLambda).
 */
class FeedbackSentHandler(private val presenter: FeedbackPresenter) : Action {
    override fun run() {
        presenter.logger.info("feedback sent ${presenter.order.description}")
        presenter.view.showThankYou()
        val clear = OwnerClearLambda(presenter)
        Extensions.addTo(
            Completable.timer(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { clear() },
            presenter.disposables
        )
    }
}
