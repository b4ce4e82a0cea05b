package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference<DisposableResource> implements DisposableResource {
  private static final long serialVersionUID = -754898800686245608L;

  /**
   * Passes this holder to Disposables rather than the resource it holds.
   */
  @Override
  public final void dispose() {
    Disposables.dispose(this);
  }

  @Override
  public final boolean isDisposed() {
    // Checks the resource currently held, not this holder.
    return Disposables.isDisposed(get());
  }
}
