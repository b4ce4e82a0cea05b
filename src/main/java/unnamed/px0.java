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

public final class px0<T> extends AbstractFlowableWithUpstream<T, T> {
    public px0(Flowable<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new a<>(subscriber));
    }

    /**
     * Requests everything from upstream. Items pass on only while the downstream request count
     * held in this AtomicLong is nonzero; otherwise it cancels and fails.
     */
    public static final class a<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        private static final long    serialVersionUID = -3176480756392482682L;
        public final Subscriber<? super T> c;
        public Subscription          d;
        public boolean              q;

        public a(Subscriber<? super T> actual) {
            this.c = actual;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(d, s)) {
                d = s;

                // Downstream receives this subscription before upstream starts, so it can request
                // first. If reversed, early items would fail with no requests.
                c.onSubscribe(this);

                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            if (q) {
                return;
            }

            if (get() != 0) {
                c.onNext(t);

                BackpressureHelper.produced(this, 1);
            } else {
                d.cancel();

                // a() sets q, so later items and completion are dropped.
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (q) {
                RxJavaPlugins.onError(t);
                return;
            }
            q = true;
            c.onError(t);
        }

        @Override
        public final void onComplete() {
            if (q) {
                return;
            }
            q = true;
            c.onComplete();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this, n);
            }
        }

        @Override
        public final void cancel() {
            d.cancel();
        }
    }
}
