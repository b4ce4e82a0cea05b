package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver

/** A ResultFlow that fails with this error. */
class ErrorFlow(private val error: Throwable) : ResultFlow() {
    override fun subscribeActual(observer: CompletableObserver) = Completable.error(error).subscribe(observer)
}
