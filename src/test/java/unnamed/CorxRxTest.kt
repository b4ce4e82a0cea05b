/*
 * Tests RxJava 2 operator pieces by subscribing each one to a small source and checking the output
 * of a TestObserver or TestSubscriber. Where RxJava has its own operator, that operator's result
 * is the expected value. The pieces covered are distinct-until-changed, mapping a Single, a
 * serialized subscriber, converting a Single from and to a Flowable, do-finally, erroring on
 * backpressure, the wiring of repeat-when and retry-when, and delivering a Completable to a
 * subscriber.
 */
package unnamed

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.internal.subscriptions.BooleanSubscription
import io.reactivex.processors.UnicastProcessor
import io.reactivex.subscribers.TestSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/** The RxJava 2 operator pieces, each against RxJava's own operator or worked-out values. */
class CorxRxTest {

    @Test
    fun distinctUntilChangedDropsOnlyConsecutiveRepeats() {
        val source = Observable.fromArray(1, 1, 2, 2, 1, 3, 3)
        // Only repeats that sit next to each other are dropped: 1,1,2,2,1,3,3 becomes 1,2,1,3, the
        // same as RxJava's distinctUntilChanged.
        DistinctUntilChanged<Int, Int>(source).test()
            .assertResult(*source.distinctUntilChanged().toList().blockingGet().toTypedArray())
            .assertValues(1, 2, 1, 3)
    }

    @Test
    fun singleMapMapsTheValueAndTurnsANullResultIntoAnError() {
        SingleMap<Int, String>(Single.just(21)) { (it * 2).toString() }.test().assertResult("42")
        // A mapper that returns null ends the Single with a NullPointerException, while an
        // upstream error reaches the observer as that same error type.
        SingleMap<Int, String?>(Single.just(1)) { null }.test().assertError(NullPointerException::class.java)
        SingleMap<Int, Int>(Single.error(IllegalStateException())) { it }.test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun serializedSubscriberQueuesASignalSentFromInsideOnNextUntilTheFirstIsDone() {
        val seen = mutableListOf<String>()
        lateinit var serialized: SerializedSubscriber2<Int>
        // The downstream re-enters the serialized subscriber from inside onNext(1), sending 2 and
        // then completing. Both must wait until onNext(1) has returned.
        val downstream = object : Subscriber<Int> {
            override fun onSubscribe(s: Subscription) {}
            override fun onNext(t: Int) {
                seen += "start $t"
                if (t == 1) {
                    serialized.onNext(2)
                    serialized.onComplete()
                }
                seen += "end $t"
            }
            override fun onError(t: Throwable) { seen += "error" }
            override fun onComplete() { seen += "complete" }
        }
        serialized = SerializedSubscriber2(downstream)
        serialized.onSubscribe(BooleanSubscription())
        serialized.onNext(1)
        // onNext(3) arrives after completion, so it must never reach the downstream.
        serialized.onNext(3)
        assertEquals(listOf("start 1", "end 1", "start 2", "end 2", "complete"), seen)
    }

    @Test
    fun singleFromFlowableWantsExactlyOneItem() {
        SingleFromFlowable<Int>(Flowable.just(7)).test().assertResult(7)
        SingleFromFlowable<Int>(Flowable.empty<Int>()).test().assertError(NoSuchElementException::class.java)
        // Two items fail with IllegalArgumentException, both directly and through the fused
        // Flowable path. An empty source fails with NoSuchElementException.
        SingleFromFlowable<Int>(Flowable.just(1, 2)).test().assertError(IllegalArgumentException::class.java)
        SingleFromFlowable<Int>(Flowable.just(1, 2)).fuseToFlowable().test().assertError(IllegalArgumentException::class.java)
    }

    @Test
    fun singleToFlowableHoldsTheValueUntilRequested() {
        // test(0) requests nothing, so the value must be held back until request(1).
        val ts = SingleToFlowable(Single.just(5)).test(0)
        ts.assertEmpty()
        ts.request(1)
        ts.assertResult(5)
    }

    @Test
    fun doFinallyRunsOnceAfterSuccessOrDispose() {
        var runs = 0
        val observer = Single.just(1).test()
        // After the wrapped observer has had its success and then been disposed, the action has
        // run exactly once, not once per event.
        Single.just(1).subscribe(SingleDoFinallyObserver(observer) { runs++ })
        observer.dispose()
        assertEquals(1, runs)
    }

    @Test
    fun onBackpressureErrorFailsOnceDemandRunsOut() {
        // RxJava's toFlowable(ERROR) runs its own onBackpressureError
        val expected = Observable.range(1, 5).toFlowable(BackpressureStrategy.ERROR).test(2)
        // Requesting 2 of 5 items must end in MissingBackpressureException once that demand is
        // used up, after emitting the same items as RxJava's own version.
        expected.assertError(MissingBackpressureException::class.java)
        FlowableOnBackpressureError(Flowable.range(1, 5)).test(2)
            .assertValues(*expected.values().toTypedArray<Int>())
            .assertError(MissingBackpressureException::class.java)
    }

    @Test
    fun repeatWhenReceiverResubscribesOnEachHandlerSignal() {
        val source = Flowable.just(1, 2)
        val ts = TestSubscriber<Int>()
        // The serialized unicast processor carries the handler's signals, and take(2) limits it to
        // two of them.
        val processor = UnicastProcessor.create<Any>(8).toSerialized()
        val receiver = RepeatSignalSubscriber<Int, Any>(source)
        // DownstreamRunner joins the test subscriber, the signal processor and the receiver. The
        // receiver gets the runner before anything subscribes.
        val runner = FlowableOperators.DownstreamRunner(ts, processor, receiver)
        receiver.downstreamRunner = runner
        ts.onSubscribe(runner)
        processor.take(2).subscribe(receiver)
        // onNext(0) is the first handler signal and starts the source. The expected output is
        // taken from RxJava's repeatWhen with take(2): 1, 2, 1, 2.
        receiver.onNext(0)
        ts.assertResult(*source.repeatWhen { it.take(2) }.toList().blockingGet().toTypedArray())
            .assertValues(1, 2, 1, 2)
    }

    @Test
    fun completableReachesASubscriberAsCompletionOrError() {
        val done = TestSubscriber<Any>()
        // A completing Completable reaches the subscriber as onComplete with no items, and a
        // failing one as onError.
        Completable.complete().subscribe(ConsumerSubscriber(done))
        done.assertResult()
        val failed = TestSubscriber<Any>()
        Completable.error(IllegalStateException()).subscribe(ConsumerSubscriber(failed))
        failed.assertError(IllegalStateException::class.java)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun retryWhenHandlerRetriesWhileTheErrorStreamEmits() {
        var attempts = 0
        // The first two subscriptions fail and the third emits "ok", so reaching success takes two
        // retries and three attempts in all.
        val source = Flowable.defer { if (++attempts < 3) Flowable.error(IllegalStateException()) else Flowable.just("ok") }
        // The handler maps each error to a one-item Observable, so every error leads to a
        // resubscription.
        val handler = ContinuationFunction(ErrorSubscriber { Observable.just(it) }, 0)
        source.retryWhen(handler as Function<Flowable<Throwable>, Publisher<*>>).test().assertResult("ok")
        assertEquals(3, attempts)
        // Mapping each error to an error Observable ends the retries and passes the
        // IllegalStateException downstream.
        val giveUp = ContinuationFunction(ErrorSubscriber { Observable.error<Any>(it) }, 0)
        Flowable.error<String>(IllegalStateException()).retryWhen(giveUp as Function<Flowable<Throwable>, Publisher<*>>)
            .test().assertError(IllegalStateException::class.java)
    }
}
