/*
 * Every Subject member forwards to one private PublishSubject, so the values, errors and
 * completion pushed into the queue reach only the observers subscribed at that moment, and nothing
 * is replayed to later ones.
 */
package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/** A hot stream that hands each value to the observers subscribed at that time (a PublishSubject). */
class SwipeQueue<T : Any> : Subject<T>() {
    private val subject = PublishSubject.create<T>()

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)

    override fun onSubscribe(d: Disposable) = subject.onSubscribe(d)

    override fun onNext(t: T) = subject.onNext(t)

    /**
     * Once the inner subject has ended, a later subscriber gets only that error or completion.
     */
    override fun onError(e: Throwable) = subject.onError(e)

    override fun onComplete() = subject.onComplete()

    override fun hasObservers() = subject.hasObservers()

    override fun hasThrowable() = subject.hasThrowable()

    override fun hasComplete() = subject.hasComplete()

    override fun getThrowable() = subject.throwable
}
