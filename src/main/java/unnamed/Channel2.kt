package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * A value that can be observed: set publishes a new value, and each new observer first gets the
 * latest one.
 */
class Channel2<T : Any> : Observable<T>() {
    private val subject = BehaviorSubject.create<T>()

    val value: T?
        get() = subject.value

    fun set(value: T) = subject.onNext(value)

    fun hasObservers(): Boolean = subject.hasObservers()

    override fun subscribeActual(observer: Observer<in T>) = subject.subscribe(observer)
}
