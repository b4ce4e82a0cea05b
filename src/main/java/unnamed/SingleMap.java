/*
 * Transforms the single value of an RxJava Single with a mapper function. Each subscription wraps
 * the downstream observer in a SingleMapObserver and subscribes that wrapper to the upstream
 * source. The wrapper passes the disposable and errors through unchanged and maps the success
 * value before handing it on.
 */
package unnamed;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class SingleMap<T, R> extends Single<R> {

  public final SingleSource<? extends T> upstream;

  public final Function<? super T, ? extends R> mapper;

  public SingleMap(SingleSource<? extends T> upstream, Function<? super T, ? extends R> mapper) {
    this.upstream = upstream;
    this.mapper = mapper;
  }

  /**
   * Nothing runs until someone subscribes; each subscriber gets its own wrapper and its own
   * subscription to upstream.
   */
  @Override
  public final void subscribeActual(SingleObserver<? super R> observer) {
    upstream.subscribe(new SingleMapObserver<>(observer, mapper));
  }

  public static final class SingleMapObserver<T, R> implements SingleObserver<T> {

    public final SingleObserver<? super R> downstream;

    public final Function<? super T, ? extends R> mapper;

    public SingleMapObserver(SingleObserver<? super R> actual, Function<? super T, ? extends R> mapper) {
      this.downstream = actual;
      this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
      downstream.onSubscribe(d);
    }

    /**
     * A mapper that throws or returns null ends the stream with onError instead of onSuccess.
     * Fatal errors are rethrown by throwIfFatal rather than delivered.
     */
    @Override
    public final void onSuccess(T t) {
      R v;
      try {
        v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        onError(e);
        return;
      }

      // This call sits outside the try, so an exception thrown by downstream onSuccess is not sent
      // back into onError.
      downstream.onSuccess(v);
    }

    @Override
    public final void onError(Throwable e) {
      downstream.onError(e);
    }
  }
}
