package unnamed

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference

/**
 * A stream that holds its latest value (valueRef) and gives it to each new observer before the
 * values that follow.
 */
class StateStream<T : Any> : Observable<T>() {
    val valueRef = AtomicReference<T>()
    private val updates = PublishSubject.create<T>()

    fun currentValue(): T? = valueRef.get()

    fun onNext(value: T) {
        valueRef.set(value)
        updates.onNext(value)
    }

    override fun subscribeActual(observer: Observer<in T>) {
        val current = valueRef.get()
        (if (current == null) updates else updates.startWith(current)).subscribe(observer)
    }
}
