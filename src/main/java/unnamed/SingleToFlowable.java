package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import org.reactivestreams.Subscriber;

/**
 * Turns a Single into a Flowable through DeferredScalarSubscription: a success hands the value to
 * complete, errors are forwarded, and cancelling disposes the Single.
 */
public final class SingleToFlowable<T> extends Flowable<T> {
  public final SingleSource<? extends T> source;

  public SingleToFlowable(SingleSource<? extends T> source) {
    this.source = source;
  }

  @Override
  public final void subscribeActual(Subscriber<? super T> s) {
    this.source.subscribe(new SingleToFlowableSubscriber<>(s));
  }

  public static final class SingleToFlowableSubscriber<T> extends DeferredScalarSubscription<T> implements SingleObserver<T> {
    public Disposable upstream;
    private static final long serialVersionUID = 187782011903685568L;

    public SingleToFlowableSubscriber(Subscriber<? super T> downstream) {
      super(downstream);
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate rejects a second Disposable, so the downstream's onSubscribe is called only once.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;
        this.downstream.onSubscribe(this);
      }

    }

    @Override
    public void onSuccess(T value) {
      // complete emits the value followed by onComplete once the downstream has requested, and
      // holds the value until then.
      this.complete(value);
    }

    @Override
    public void onError(Throwable e) {
      this.downstream.onError(e);
    }

    @Override
    public void cancel() {
      // mark as cancelled and drop any pending value
      set(4);
      this.value = null;
      // Disposing the Single stops it from delivering a result after cancellation.
      this.upstream.dispose();
    }
  }
}
