package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

/**
 * RxJava's Single under the name the app's data layer uses: one value or an error. success and
 * error are the forms ResponseMapper builds; from wraps any other Single.
 */
abstract class Observable2<T> : Single<T>() {
    companion object {
        @JvmStatic
        fun <T> success(value: T): Observable2<T> = from(Single.just(value))

        @JvmStatic
        fun <T> error(error: Throwable): Observable2<T> = from(Single.error(error))

        @JvmStatic
        fun <T> from(source: SingleSource<T>): Observable2<T> = object : Observable2<T>() {
            override fun subscribeActual(observer: SingleObserver<in T>) = source.subscribe(observer)
        }
    }
}
