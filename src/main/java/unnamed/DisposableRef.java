/*
 * Holds one Disposable in an atomic reference so it can be disposed and queried. Both operations
 * go through RxJava's DisposableHelper, which swaps in its disposed marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposableRef extends AtomicReference<Disposable> implements Disposable {
  private static final long serialVersionUID = -754898800686245608L;

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public final boolean isDisposed() {
    return DisposableHelper.isDisposed(get());
  }
}
