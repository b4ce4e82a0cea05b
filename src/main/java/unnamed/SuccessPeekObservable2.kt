package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.functions.Consumer

/**
 * The source's value goes to onSuccess before it reaches the observer (Single.doOnSuccess).
 */
class SuccessPeekObservable2<T>(private val source: Single<T>, private val onSuccess: Consumer<in T>) : Observable2<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        source.doOnSuccess(onSuccess).subscribe(observer)
    }
}
