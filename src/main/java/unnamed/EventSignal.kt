package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/**
 * A stream of events: emit hands each one to the observers subscribed at that time.
 */
class EventSignal<T : Any> : Observable<T>() {
    private val subject = PublishSubject.create<T>()

    fun hasObservers(): Boolean = subject.hasObservers()

    fun emit(event: T) = subject.onNext(event)

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
