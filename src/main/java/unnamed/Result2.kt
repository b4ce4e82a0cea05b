package unnamed

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.MaybeSource

/**
 * RxJava's Maybe under the name the response mappers use: a value, nothing, or an error. success
 * is the value form; EmptyResult and CompletedFuture are the other two.
 */
abstract class Result2<T> : Maybe<T>() {
    companion object {
        @JvmStatic
        fun <T> success(value: T): Result2<T> = from(Maybe.just(value))

        @JvmStatic
        fun <T> from(source: MaybeSource<T>): Result2<T> = object : Result2<T>() {
            override fun subscribeActual(observer: MaybeObserver<in T>) = source.subscribe(observer)
        }
    }
}
