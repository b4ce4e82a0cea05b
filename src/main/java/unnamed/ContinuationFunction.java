/*
 * RxJava Function whose behavior depends on kind. Kind 0 takes a Flowable of errors and flat-maps
 * each item through a kind-1 instance that shares the same subscriber. Every other kind turns one
 * Throwable into the Flowable form of the Observable that subscriber.onError returns.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationFunction implements Function {
    public final int kind;
    public final ErrorSubscriber subscriber;

    public ContinuationFunction(final ErrorSubscriber $subscriber, final int kind) {
        this.kind = kind;
        this.subscriber = $subscriber;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            default: {
                final Object value = o;
                final ErrorSubscriber $subscriber = subscriber;
                final Throwable it = (Throwable)value;
                Intrinsics.checkNotNullParameter($subscriber, "$subscriber");
                Intrinsics.checkNotNullParameter(it, "t");
                // MISSING applies no buffering or dropping, so the Observable's items reach the
                // flatMap without backpressure handling.
                return ((Observable)$subscriber.onError.invoke(it)).toFlowable(BackpressureStrategy.MISSING);
            }
            case 0: {
                final Object value = o;
                final ErrorSubscriber $subscriber = subscriber;
                final Flowable tFlowable = (Flowable)value;
                Intrinsics.checkNotNullParameter($subscriber, "$subscriber");
                Intrinsics.checkNotNullParameter(tFlowable, "tFlowable");
                // Kind 1 falls into the default branch, so each inner Throwable goes through
                // onError.
                return tFlowable.flatMap(new ContinuationFunction($subscriber, 1));
            }
        }
    }
}
