package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * A Completable that calls onSubscribe, and onComplete when the source completes, on its way to
 * the observer.
 */
class FlowOnEvent(
    private val source: CompletableSource,
    private val onSubscribe: Consumer<in Disposable>,
    private val onComplete: Action
) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.wrap(source).doOnSubscribe(onSubscribe).doOnComplete(onComplete).subscribe(observer)
    }
}
