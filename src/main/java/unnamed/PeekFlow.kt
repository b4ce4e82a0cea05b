package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.functions.Action

/**
 * onSubscribe runs as the source starts and onComplete when it completes, before the observer
 * hears of it (Completable.doOnSubscribe, doOnComplete).
 */
class PeekFlow(
    private val source: Completable,
    private val onSubscribe: Action,
    private val onComplete: Action,
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        source.doOnSubscribe { onSubscribe.run() }.doOnComplete(onComplete).subscribe(observer)
    }
}
