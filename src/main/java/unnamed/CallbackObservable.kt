package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * The source with a callback on each value and one when it completes, on their way to the
 * observer.
 */
class CallbackObservable<T : Any>(
    private val source: ObservableSource<T>,
    private val onNext: Consumer<in T>,
    private val onComplete: Action
) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        Observable.wrap(source).doOnNext(onNext).doOnComplete(onComplete).subscribe(observer)
    }
}

object Callbacks {
    @JvmField
    val EMPTY_ACTION = Action { }
}
