package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;

public final class px0<T> extends g1<T, T> {
    public px0(hx0<T> source) {
        super(source);
    }

    @Override
    public final void g(az3<? super T> subscriber) {
        d.f(new a<>(subscriber));
    }

    /**
     * Requests everything from upstream. Items pass on only while the downstream request count
     * held in this AtomicLong is nonzero; otherwise it cancels and fails.
     */
    public static final class a<T> extends AtomicLong implements zx0<T>, dz3 {
        private static final long    serialVersionUID = -3176480756392482682L;
        public final az3<? super T> c;
        public dz3                  d;
        public boolean              q;

        public a(az3<? super T> actual) {
            this.c = actual;
        }

        @Override
        public final void d(dz3 s) {
            if (iz3.validate(d, s)) {
                d = s;

                // Downstream receives this subscription before upstream starts, so it can request
                // first. If reversed, early items would fail with no requests.
                c.d(this);

                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void c(T t) {
            if (q) {
                return;
            }

            if (get() != 0) {
                c.c(t);

                vn3.h1(this, 1);
            } else {
                d.cancel();

                // a() sets q, so later items and completion are dropped.
                a(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public final void a(Throwable t) {
            if (q) {
                ya3.c(t);
                return;
            }
            q = true;
            c.a(t);
        }

        @Override
        public final void onComplete() {
            if (q) {
                return;
            }
            q = true;
            c.onComplete();
        }

        @Override
        public final void request(long n) {
            if (iz3.validate(n)) {
                vn3.p(this, n);
            }
        }

        @Override
        public final void cancel() {
            d.cancel();
        }
    }
}
