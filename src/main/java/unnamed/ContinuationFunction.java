package unnamed;

/**
 * kind chooses the behaviour: 0 handles a flowable, and any other value treats the input as a
 * Throwable for subscriber.onError.
 */
public final class ContinuationFunction implements KeyFunction {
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
                Checks.checkNotNullParameter($subscriber, "$subscriber");
                Checks.checkNotNullParameter(it, "t");
                return ((ig2)$subscriber.onError.invoke(it)).w(BackpressureMode.MISSING);
            }
            case 0: {
                final Object value = o;
                final ErrorSubscriber $subscriber = subscriber;
                final hx0 tFlowable = (hx0)value;
                Checks.checkNotNullParameter($subscriber, "$subscriber");
                Checks.checkNotNullParameter(tFlowable, "tFlowable");
                // Passes a kind 1 instance, which takes the default branch.
                return tFlowable.e(new ContinuationFunction($subscriber, 1));
            }
        }
    }
}
