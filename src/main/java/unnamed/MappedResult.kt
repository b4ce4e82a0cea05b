package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The value of source, mapped by a response mapper (ResponseMapper) to a plain value.
 */
@Suppress("UNCHECKED_CAST")
class MappedResult<T>(private val source: SingleSource<*>, private val mapper: Function<*, *>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) {
        val mapped = Single.wrap(source as SingleSource<Any>).map { (mapper as Function<Any, Any>).apply(it) }
        (mapped as Single<T>).subscribe(observer)
    }
}
