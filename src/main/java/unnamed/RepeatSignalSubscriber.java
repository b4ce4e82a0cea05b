/*
 * Subscribes upstream again through downstreamRunner each time a signal arrives, and ends
 * downstreamRunner's downstream when the signal source errors or completes. It also acts as the
 * signal source's Subscription: requests made before onSubscribe are held in requested and
 * forwarded once the subscription arrives, and cancel marks the subscription CANCELLED.
 * downstreamRunner must be assigned before any signal arrives, because every handler uses it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class RepeatSignalSubscriber<T, U> extends AtomicInteger implements FlowableSubscriber<Object>, Subscription
{
    private static final long serialVersionUID = 2827772011130406689L;

    public final    Publisher<T> upstream;
    public final    AtomicReference<Subscription>  subscription;
    public final    AtomicLong                     requested;
    public FlowableOperators.DownstreamRunner downstreamRunner;

    public RepeatSignalSubscriber(final Publisher<T> upstream) {
        this.upstream = upstream;
        this.subscription = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public final void onError(final Throwable e) {
        this.downstreamRunner.cancel();
        this.downstreamRunner.downstream.onError(e);
    }

    // Each signal subscribes the upstream again; signals arriving meanwhile are drained by the loop.
    @Override
    public final void onNext(final Object t) {
        // The counter going from 0 to 1 enters the loop; if two signals arrive during a subscribe
        // it reaches 3, and the loop subscribes three times in total before it counts back to 0.
        if (getAndIncrement() == 0) {
            do {
                if (subscription.get() == SubscriptionHelper.CANCELLED) {
                    // Breaking out without decrementing keeps the counter above zero, so later
                    // signals never enter the loop again.
                    break;
                }
                upstream.subscribe(downstreamRunner);
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public final void onComplete() {
        this.downstreamRunner.cancel();
        this.downstreamRunner.downstream.onComplete();
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final void onSubscribe(final Subscription s) {
        SubscriptionHelper.deferredSetOnce(this.subscription, this.requested, s);
    }

    @Override
    public final void request(final long n) {
        SubscriptionHelper.deferredRequest(this.subscription, this.requested, n);
    }
}
