/*
 * Adapts a stream of Retrofit responses into a stream of their bodies. Each Response reaching
 * ResultBodyObserver.onNext is either unwrapped and forwarded, or turned into an HttpException
 * that ends the downstream. The terminated flag is set on the first failed response and read by
 * the other callbacks, so later onComplete or onError signals from upstream are not passed on
 * after that error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import retrofit2.adapter.rxjava2.HttpException;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;

/**
 * Emits the body of each successful {@link r73}; an unsuccessful one is signalled as an
 * {@link HttpException}.
 *
 * @param <T> Successful response body type.
 */
public final class ResultBodyObservable<T> extends Observable<T>
{
    public final Observable<Response<T>> upstream;

    public ResultBodyObservable(Observable<Response<T>> upstream)
    {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer)
    {
        upstream.subscribe(new ResultBodyObserver<>(observer));
    }

    public static final class ResultBodyObserver<R> implements Observer<Response<R>>
    {
        public final Observer<? super R> downstream;
        public boolean terminated;

        public ResultBodyObserver(Observer<? super R> downstream)
        {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable)
        {
            downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response)
        {
            if (response.isSuccessful())
            {
                downstream.onNext(response.body());
            }
            else
            {
                // Set before calling onError so that the upstream's own later terminal signal is
                // dropped by onComplete, or sent to the plugin hook by onError. This keeps
                // downstream to one terminal event.
                terminated = true;
                Throwable t = new HttpException(response);
                try
                {
                    downstream.onError(t);
                }
                catch (Throwable inner)
                {
                    // If downstream.onError itself throws, fatal errors are rethrown. Anything
                    // else is combined with the HttpException and sent to the global RxJavaPlugins
                    // handler instead of propagating upstream.
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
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
        public void onError(Throwable throwable)
        {
            if (!terminated)
            {
                downstream.onError(throwable);
            }
            else
            {
                // This should never happen! onNext handles and forwards errors automatically.
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(throwable);
                RxJavaPlugins.onError(broken);
            }
        }
    }
}
