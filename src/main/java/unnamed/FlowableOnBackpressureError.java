/*
 * Passes on the items of a source it requests everything from, failing rather than buffering or
 * dropping when downstream has not asked for them. The per-subscriber AtomicLong is the running
 * downstream request count: request() adds to it and each delivered item takes one off. The first
 * item that arrives while the count is zero cancels upstream and ends the stream with
 * MissingBackpressureException.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableOnBackpressureError<T> extends AbstractFlowableWithUpstream<T, T> {
    public FlowableOnBackpressureError(Flowable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new BackpressureErrorSubscriber<>(subscriber));
    }

    /**
     * Requests everything from upstream. Items pass on only while the downstream request count
     * held in this AtomicLong is nonzero; otherwise it cancels and fails.
     */
    public static final class BackpressureErrorSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        private static final long    serialVersionUID = -3176480756392482682L;
        public final Subscriber<? super T> downstream;
        public Subscription          upstream;
        public boolean              done;

        public BackpressureErrorSubscriber(Subscriber<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                // Downstream receives this subscription before upstream starts, so it can request
                // first. If reversed, early items would fail with no requests.
                downstream.onSubscribe(this);

                // Unbounded, so upstream never waits; pacing is checked item by item in onNext.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            // Example: after request(2), two items pass as the count goes 2, 1, 0, and a third
            // fails the stream. Long.MAX_VALUE counts as unbounded, and produced leaves it
            // unchanged.
            if (get() != 0) {
                downstream.onNext(t);

                BackpressureHelper.produced(this, 1);
            } else {
                upstream.cancel();

                // onError sets done, so later items and completion are dropped.
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (done) {
                // A second terminal error cannot go downstream, so it goes to the global handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // validate rejects a non-positive n; add caps the sum at Long.MAX_VALUE rather
                // than overflowing.
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public final void cancel() {
            upstream.cancel();
        }
    }
}
