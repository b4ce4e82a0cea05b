package unnamed

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Subscribes the consumer to the stream; errors go to onError.
 */
fun <T> throwingWith(observable: Observable<T>, consumer: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    observable.subscribe({ consumer(it) }, { onError(it) })
