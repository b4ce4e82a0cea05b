package unnamed

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object RxSubscriptions {
    /**
     * Runs the source's work on the I/O threads.
     */
    fun <T> schedule(source: Single<T>): Single<T> = source.subscribeOn(Schedulers.io())

    /**
     * Subscribes with the given handlers. Bits 1 and 2 of defaults mark onSubscribe and onFinally
     * as absent.
     */
    fun <T : Any> subscribe(
        source: Single<T>,
        onSubscribe: ((Disposable) -> Unit)?,
        onFinally: (() -> Unit)?,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        defaults: Int
    ): Disposable {
        var single = source
        if (defaults and 1 == 0 && onSubscribe != null) single = single.doOnSubscribe(onSubscribe)
        if (defaults and 2 == 0 && onFinally != null) single = single.doFinally(onFinally)
        return single.subscribe(onSuccess, onError)
    }
}
