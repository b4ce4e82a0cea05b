package unnamed

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/**
 * Subscribes to a request that may answer nothing: onStart as it starts, onEnd when it ends, then
 * its value, its error, or its empty completion.
 */
object MaybeCallbacks {
    fun <T> subscribeWithCallbacks(
        source: Maybe<T>,
        onStart: () -> Unit,
        onEnd: () -> Unit,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Disposable = source
        .doOnSubscribe { onStart() }
        .doFinally(onEnd)
        .subscribe({ onSuccess(it) }, { onError(it) }, onComplete)
}
