package unnamed;

import io.reactivex.Flowable;

/**
 * Base of a Flowable operator over one upstream Flowable (RxJava keeps its own package-private).
 *
 * @param <T> the upstream value type
 * @param <R> the value type this operator emits
 */
public abstract class AbstractFlowableWithUpstream<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public AbstractFlowableWithUpstream(Flowable<T> source) {
        this.source = source;
    }
}
