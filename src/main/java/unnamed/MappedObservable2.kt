package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The source's value turned into the app's model by a response mapper (ResponseMapper).
 */
class MappedObservable2<R>(
    private val source: SingleSource<*>,
    private val mapper: Function<Any, Any>
) : Observable2<R>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: SingleObserver<in R>) {
        Single.wrap(source as SingleSource<Any>).map { mapper.apply(it) as R }.subscribe(observer)
    }
}
