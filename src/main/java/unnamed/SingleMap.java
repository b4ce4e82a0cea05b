package unnamed;

import java.util.Objects;

/**
 * Maps upstream's single success value through mapper. The subscription handle and errors are
 * passed downstream unchanged.
 */
public final class SingleMap<T, R> extends vp3<R> {

  public final pq3<? extends T> upstream;

  public final l31<? super T, ? extends R> mapper;

  public SingleMap(pq3<? extends T> upstream, l31<? super T, ? extends R> mapper) {
    this.upstream = upstream;
    this.mapper = mapper;
  }

  @Override
  public final void g(jq3<? super R> observer) {
    upstream.b(new SingleMapObserver<>(observer, mapper));
  }

  public static final class SingleMapObserver<T, R> implements jq3<T> {

    public final jq3<? super R> downstream;

    public final l31<? super T, ? extends R> mapper;

    public SingleMapObserver(jq3<? super R> actual, l31<? super T, ? extends R> mapper) {
      this.downstream = actual;
      this.mapper = mapper;
    }

    @Override
    public final void b(mg0 d) {
      downstream.b(d);
    }

    @Override
    public final void onSuccess(T t) {
      R v;
      try {
        // A null mapper result becomes a NullPointerException and is reported as an error rather
        // than as a success.
        v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
      } catch (Throwable e) {
        m72.b1(e);
        a(e);
        // Returning here keeps downstream from receiving onSuccess after the error.
        return;
      }

      downstream.onSuccess(v);
    }

    @Override
    public final void a(Throwable e) {
      downstream.a(e);
    }
  }
}
