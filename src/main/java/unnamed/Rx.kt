/*
 * Puts RxJava streams on the I/O scheduler for their work and on the Android main thread for their
 * results. One overload takes Observables and one Completables. `subscribeWith` subscribes with
 * separate item and error consumers.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The screens' Rx plumbing: work on the I/O threads, results on the main thread.
 */
object Rx {
    /**
     * `subscribeOn` moves subscription and upstream work to the I/O scheduler, and `observeOn`
     * then delivers each emission on the main thread.
     */
    fun <T> applySchedulers(source: Observable<T>): Observable<T> =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun applySchedulers(source: Completable): Completable =
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * Only subscribes; no scheduler is added here, so callers pass a source already passed through
     * `applySchedulers` when they need one.
     */
    fun <T> subscribeWith(source: Observable<T>, onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        source.subscribe(onNext, onError)
}
