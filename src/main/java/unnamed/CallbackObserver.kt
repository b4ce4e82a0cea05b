package unnamed

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.LambdaObserver

/**
 * An observer made of its three callbacks (RxJava's LambdaObserver); disposing it ends the
 * subscription.
 */
class CallbackObserver<T> private constructor(private val lambda: LambdaObserver<T>) : Observer<T> by lambda, Disposable by lambda {
    constructor(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action) :
        this(LambdaObserver(onNext, onError, onComplete, io.reactivex.internal.functions.Functions.emptyConsumer()))
}
