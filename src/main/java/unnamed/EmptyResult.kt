package unnamed

import io.reactivex.Maybe
import io.reactivex.MaybeObserver

/** A Result2 without a value: it completes at once. */
object EmptyResult : Result2<Any>() {
    override fun subscribeActual(observer: MaybeObserver<in Any>) = Maybe.empty<Any>().subscribe(observer)
}
