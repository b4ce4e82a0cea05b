package unnamed

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The Single helpers of the company code check (ClickHandler).
 */
object RxCalls {
    /**
     * Work on the io scheduler, results on the main thread.
     */
    @JvmStatic
    fun <T : Any> applySchedulers(source: Single<T>): Single<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * onStart on subscription, then onSuccess or onError, then onFinish in every case.
     */
    @JvmStatic
    fun <T : Any> subscribeWithDefaults(
        source: Single<T>,
        onStart: (Any?) -> Unit,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit
    ): Disposable = source.doOnSubscribe { onStart(it) }.doFinally { onFinish() }.subscribe({ onSuccess(it) }, { onError(it) })
}
