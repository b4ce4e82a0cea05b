/*
 * Adapts a Retrofit Call to RxJava's Disposable: dispose cancels the call, and isDisposed reports
 * whether it has been canceled.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import retrofit2.Call;

public final class CancelTokenDisposable implements Disposable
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

    public CancelTokenDisposable(Call<?> canceller)
    {
        this.canceller = canceller;
    }

    public final Call<?> canceller;
}
