package unnamed

import io.reactivex.Maybe
import io.reactivex.MaybeObserver

/** A Result2 that fails with this error. */
class CompletedFuture<T>(private val error: Throwable) : Result2<T>() {
    override fun subscribeActual(observer: MaybeObserver<in T>) = Maybe.error<T>(error).subscribe(observer)
}
