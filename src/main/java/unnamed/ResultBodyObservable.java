package unnamed;

import io.reactivex.exceptions.CompositeException;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * Emits the body of each successful {@link r73}; an unsuccessful one is signalled as an
 * {@link HttpException}.
 *
 * @param <T> Successful response body type.
 */
public final class ResultBodyObservable<T> extends ig2<T>
{
    public final ig2<r73<T>> upstream;

    public ResultBodyObservable(ig2<r73<T>> upstream)
    {
        this.upstream = upstream;
    }

    @Override
    public final void u(di2<? super T> observer)
    {
        upstream.e(new ResultBodyObserver<>(observer));
    }

    public static final class ResultBodyObserver<R> implements di2<r73<R>>
    {
        public final di2<? super R> downstream;
        public boolean terminated;

        public ResultBodyObserver(di2<? super R> downstream)
        {
            this.downstream = downstream;
        }

        @Override
        public void b(mg0 disposable)
        {
            downstream.b(disposable);
        }

        @Override
        public void c(r73<R> response)
        {
            // Only a response for which a() is true reaches downstream as an item. Any other
            // response becomes an HttpException error.
            if (response.a())
            {
                downstream.c(response.b);
            }
            else
            {
                // This is set before signalling, so a later onComplete or error from upstream is
                // dropped and downstream sees only one terminal event.
                terminated = true;
                Throwable t = new HttpException(response);
                try
                {
                    downstream.a(t);
                }
                catch (Throwable inner)
                {
                    m72.b1(inner);
                    ya3.c(new CompositeException(t, inner));
                }
            }
        }

        @Override
        public void onComplete()
        {
            if (!terminated)
            {
                downstream.onComplete();
            }
        }

        @Override
        public void a(Throwable throwable)
        {
            if (!terminated)
            {
                downstream.a(throwable);
            }
            else
            {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                ya3.c(broken);
            }
        }
    }
}
