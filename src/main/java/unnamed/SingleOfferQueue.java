package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * Base class for fused queues whose offer() must never be called.
 *
 * @param <T> the base value type of the queue elements
 */
public abstract class SingleOfferQueue<T> extends AtomicInteger
implements QueueDisposable<T> {

    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * Always throws UnsupportedOperationException. It is final, so no subclass can accept offered
     * values.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
