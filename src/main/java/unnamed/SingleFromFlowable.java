/*
 * Turns a Flowable into a Single. It requests every item, keeps the first, fails if a second
 * arrives, and on completion emits the stored value or NoSuchElementException if there was none.
 * When fused, it is replaced by a FlowableSingle with no default that fails on empty input.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableSingle;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class SingleFromFlowable<T> extends Single<T> implements FuseToFlowable<T> {
  public final Flowable<T> source;

  @Override
  public final Flowable<T> fuseToFlowable() {
    // The arguments are no default value and failOnEmpty set to true, which matches the
    // NoSuchElementException path in the subscriber.
    return RxJavaPlugins.onAssembly(new FlowableSingle<T>(this.source, null, true));
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> s) {
    this.source.subscribe(new SingleFromFlowableSubscriber<>(s));
  }

  public SingleFromFlowable(Flowable source) {
    this.source = source;
  }

  public static final class SingleFromFlowableSubscriber<T> implements FlowableSubscriber<T>, Disposable {
    /**
     * done becomes true after the first terminal signal, and every later signal is ignored or sent
     * to RxJavaPlugins.
     */
    public boolean done;
    public final SingleObserver<? super T> downstream;
    public Subscription upstream;
    public T value;

    @Override
    public final void onError(Throwable e) {
      // An error arriving after done cannot reach the downstream, so it goes to RxJavaPlugins
      // instead.
      if (this.done) {
        RxJavaPlugins.onError(e);
      } else {
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(e);
      }
    }

    @Override
    public final void onNext(T x) {
      if (!this.done) {
        // A second element cancels upstream and fails with IllegalArgumentException; for example,
        // with items 1, 2, the 2 triggers the error and the later onComplete is skipped because
        // done is set.
        if (this.value != null) {
          this.done = true;
          this.upstream.cancel();
          this.upstream = SubscriptionHelper.CANCELLED;
          this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
        } else {
          this.value = x;
        }
      }
    }

    @Override
    public final void onSubscribe(Subscription s) {
      if (SubscriptionHelper.validate(this.upstream, s)) {
        this.upstream = s;
        // The downstream gets this subscriber as its Disposable before the unbounded request, so
        // it can dispose before any item arrives.
        this.downstream.onSubscribe(this);
        s.request(Long.MAX_VALUE);
      }

    }

    @Override
    public final void dispose() {
      this.upstream.cancel();
      this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
      return this.upstream == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
      if (!this.done) {
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        // The value is cleared before it is emitted; for example, items [7] give onSuccess(7), and
        // no items give NoSuchElementException.
        T v = this.value;
        this.value = null;
        if (v == null) {
          this.downstream.onError(new NoSuchElementException());
        } else {
          this.downstream.onSuccess(v);
        }

      }
    }

    public SingleFromFlowableSubscriber(SingleObserver downstream) {
      this.downstream = downstream;
    }
  }
}
