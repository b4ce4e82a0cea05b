package unnamed

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.MaybeSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * A Maybe that calls onSubscribe, onSuccess with the value, or onComplete when the source ends
 * empty, on its way to the observer.
 */
class Result2Peek<T>(
    private val source: MaybeSource<T>,
    private val onSubscribe: Consumer<in Disposable>,
    private val onSuccess: Consumer<in T>,
    private val onComplete: Action
) : Maybe<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) {
        Maybe.wrap(source).doOnSubscribe(onSubscribe).doOnSuccess(onSuccess).doOnComplete(onComplete)
            .subscribe(observer)
    }
}
