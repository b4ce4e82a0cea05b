/*
 * Sits between an upstream and actual, forwarding every signal and passing itself downstream as
 * the Disposable, so downstream disposal also reaches runFinally. The finished flag lets exactly
 * one of onError, onComplete and dispose run onFinally, even if they race.
 */
package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands everything on to the observer, then runs onFinally once: after an error, the completion or
 * disposal (RxJava's doFinally).
 */
class FinallyObserver<T>(private val actual: Observer<in T>, private val onFinally: Action) : Observer<T>, Disposable {
    private val finished = AtomicBoolean()
    private var upstream: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        upstream = d
        actual.onSubscribe(this)
    }

    override fun onNext(t: T & Any) = actual.onNext(t)

    override fun onError(e: Throwable) {
        actual.onError(e)
        runFinally()
    }

    override fun onComplete() {
        actual.onComplete()
        runFinally()
    }

    override fun dispose() {
        upstream?.dispose()
        runFinally()
    }

    /**
     * False until onSubscribe has stored an upstream.
     */
    override fun isDisposed(): Boolean = upstream?.isDisposed ?: false

    private fun runFinally() {
        // A throw from onFinally cannot go to actual, which has already terminated; non-fatal
        // errors go to RxJavaPlugins instead.
        if (finished.compareAndSet(false, true)) {
            try {
                onFinally.run()
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
        }
    }
}
