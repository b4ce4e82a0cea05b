package unnamed;

/**
 * Passes on only completion and errors. It has no values, so demand is never tracked.
 */
public final class ConsumerSubscriber<T> implements ky, dz3 {
    public final az3<? super T> downstream;

    public mg0 upstream;

    public ConsumerSubscriber(az3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void b(mg0 u) {
        // Only the first valid upstream is kept, and only then is downstream handed this as its
        // subscription.
        if (tg0.validate(upstream, u)) {
            upstream = u;

            downstream.d(this);
        }
    }

    @Override
    public void request(long n) {
        // ignored, no values emitted
    }

    @Override
    public void cancel() {
        upstream.dispose();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void a(Throwable t) {
        downstream.a(t);
    }
}
