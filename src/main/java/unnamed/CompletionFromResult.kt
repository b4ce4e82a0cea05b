package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Done or failed: the value of source is turned by a response mapper (ResponseMapper) into a
 * Completable, which is run.
 */
@Suppress("UNCHECKED_CAST")
class CompletionFromResult(private val source: SingleSource<*>, private val mapper: Function<*, *>) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Single.wrap(source as SingleSource<Any>)
            .flatMapCompletable { (mapper as Function<Any, Any>).apply(it) as CompletableSource }
            .subscribe(observer)
    }
}
