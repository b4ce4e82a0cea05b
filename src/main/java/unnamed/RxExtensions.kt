package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Subscribing the way the screens do: work on the io scheduler, answers on the main thread, and
 * a loading flag around the request.
 */
object RxExtensions {
    @JvmStatic
    fun <T> applySchedulers(source: Single<T>): Single<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * onLoading gets true as the request starts and false when it ends; then onSuccess or onError
     * (onFinally, when given, after either). flags is kept for the callers' form.
     */
    @JvmStatic
    fun <T> subscribeBy(
        source: Single<T>,
        onLoading: ((Boolean) -> Unit)?,
        onFinally: (() -> Unit)?,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        flags: Int,
    ): Disposable = source
        .doOnSubscribe { onLoading?.invoke(true) }
        .doFinally {
            onLoading?.invoke(false)
            onFinally?.invoke()
        }
        .subscribe({ onSuccess(it) }, { onError(it) })
}
