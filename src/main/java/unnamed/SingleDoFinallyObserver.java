/*
 * Passes every Single signal through to the downstream observer and runs onFinally once, after
 * success, error or dispose, whichever comes first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleDoFinallyObserver<T> extends AtomicInteger implements SingleObserver<T>, Disposable {
  public Disposable upstream;
  public final Action onFinally;
  public final SingleObserver<? super T> downstream;
  private static final long serialVersionUID = 4109457741734051389L;

  public SingleDoFinallyObserver(SingleObserver<? super T> downstream, Action onFinally) {
    this.downstream = downstream;
    this.onFinally = onFinally;
  }

  public final void runFinally() {
    // The atomic 0-to-1 switch lets only the first caller run the action, even if dispose races
    // with a terminal event.
    if (compareAndSet(0, 1)) {
      try {
        this.onFinally.run();
      } catch (Throwable t) {
        // Fatal errors are rethrown; any other failure from the action goes to
        // RxJavaPlugins.onError rather than to the downstream.
        Exceptions.throwIfFatal(t);
        RxJavaPlugins.onError(t);
      }
    }
  }

  @Override
  public final void dispose() {
    this.upstream.dispose();
    runFinally();
  }

  @Override
  public final void onError(Throwable e) {
    // The downstream is notified before the finally action runs.
    this.downstream.onError(e);
    runFinally();
  }

  @Override
  public final boolean isDisposed() {
    return this.upstream.isDisposed();
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // validate rejects a second subscription, so upstream is assigned only once.
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onSuccess(T value) {
    this.downstream.onSuccess(value);
    runFinally();
  }

}
