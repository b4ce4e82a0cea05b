package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Each item goes to onNext, and completion to onComplete, before the observer gets them
 * (Observable.doOnNext, doOnComplete).
 */
class PeekObservable<T>(
    private val source: Observable<T>,
    private val onNext: Consumer<in T>,
    private val onComplete: Action,
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.doOnNext(onNext).doOnComplete(onComplete).subscribe(observer)
    }
}
