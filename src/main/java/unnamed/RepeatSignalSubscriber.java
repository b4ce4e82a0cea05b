package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicInteger value counts pending signals. Only the caller that raises it from 0 runs the
 * resubscribe loop.
 */
public final class RepeatSignalSubscriber<T, U> extends AtomicInteger implements zx0<Object>, dz3
{
    private static final long serialVersionUID = 2827772011130406689L;

    public final    UpstreamPublisher<T> upstream;
    public final    AtomicReference<dz3>  subscription;
    public final    AtomicLong                     requested;
    /**
     * The constructor does not set this. It must be assigned before any signal, error or
     * completion arrives, because those paths dereference it.
     */
    public FlowableOperators.DownstreamRunner downstreamRunner;

    public RepeatSignalSubscriber(final UpstreamPublisher<T> upstream) {
        this.upstream = upstream;
        this.subscription = new AtomicReference<>();
        this.requested = new AtomicLong();
    }

    @Override
    public final void a(final Throwable e) {
        // The runner is cancelled before the error is forwarded downstream. onComplete keeps the
        // same order.
        this.downstreamRunner.cancel();
        this.downstreamRunner.downstream.a(e);
    }

    // Each signal subscribes the upstream again; signals arriving meanwhile are drained by the loop.
    @Override
    public final void c(final Object t) {
        if (getAndIncrement() == 0) {
            do {
                // A cancelled subscription ends the loop without another subscribe.
                if (subscription.get() == iz3.CANCELLED) {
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
        iz3.cancel(subscription);
    }

    @Override
    public final void d(final dz3 s) {
        iz3.deferredSetOnce(this.subscription, this.requested, s);
    }

    @Override
    public final void request(final long n) {
        iz3.deferredRequest(this.subscription, this.requested, n);
    }
}
