package unnamed;

/**
 * Disposal state lives entirely in the canceller. This class keeps no flag of its own.
 */
public final class CancelTokenDisposable implements mg0
{
    @Override
    public final boolean isDisposed()
    {
        return canceller.isCanceled();
    }

    @Override
    public final void dispose()
    {
        canceller.cancel();
    }

    public CancelTokenDisposable(lq canceller)
    {
        this.canceller = canceller;
    }

    public final lq canceller;
}
