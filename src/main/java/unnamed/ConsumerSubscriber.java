/*
 * Adapts a Completable-style source to a Reactive Streams Subscriber: onSubscribe accepts one
 * upstream Disposable, with a second rejected by validate, and passes itself down as the
 * Subscription. cancel disposes the upstream, request is ignored since no items flow, and terminal
 * events pass through unchanged.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ConsumerSubscriber<T> implements CompletableObserver, Subscription {
    public final Subscriber<? super T> downstream;

    public Disposable upstream;

    public ConsumerSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable u) {
        if (DisposableHelper.validate(upstream, u)) {
            upstream = u;

            downstream.onSubscribe(this);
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
    public void onError(Throwable t) {
        downstream.onError(t);
    }
}
