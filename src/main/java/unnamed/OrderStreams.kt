package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * How OrderRepository runs the server's order stream: fetched in the background, delivered on the
 * main thread, with a call when it starts, one when it ends (completes, fails or is disposed), one
 * per order and one per error.
 */
object OrderStreams {
    fun <T : Any> applySchedulers(source: Observable<T>): Observable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T : Any> subscribe(
        source: Observable<T>,
        onStart: () -> Unit,
        onEnd: () -> Unit,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable = source.doOnSubscribe { onStart() }.doFinally { onEnd() }.subscribe({ onNext(it) }, { onError(it) })
}
