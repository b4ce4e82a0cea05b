package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver

/** A ResultFlow that completes at once. */
object EmptyFlow : ResultFlow() {
    override fun subscribeActual(observer: CompletableObserver) = Completable.complete().subscribe(observer)
}
