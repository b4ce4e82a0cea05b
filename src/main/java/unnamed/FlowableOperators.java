package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import io.reactivex.processors.FlowableProcessor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Parts of the Flowable operators of this package.
 */
public final class FlowableOperators {
    private FlowableOperators() {
    }

    /**
     * The source side of repeatWhen: runs the source for {@link #downstream} and passes its items on.
     * Each time the source completes, it asks for the next signal of the repeat handler: the
     * completion goes into {@link #processor}, the handler's answer reaches {@link #receiver}
     * (a {@link RepeatSignalSubscriber}), which subscribes this runner to the source again. Requests
     * carry over from one run to the next.
     */
    public static final class DownstreamRunner<T> extends SubscriptionArbiter implements FlowableSubscriber<T> {
        private static final long serialVersionUID = -5604623027276966720L;

        public final Subscriber<? super T> downstream;
        public final FlowableProcessor<Object> processor;
        public final Subscription receiver;
        public long produced;

        public DownstreamRunner(Subscriber<? super T> downstream, FlowableProcessor<Object> processor, Subscription receiver) {
            super(false);
            this.downstream = downstream;
            this.processor = processor;
            this.receiver = receiver;
        }

        @Override
        public void onSubscribe(Subscription s) {
            setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            produced++;
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            receiver.cancel();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            setSubscription(EmptySubscription.INSTANCE);
            long p = produced;
            if (p != 0L) {
                produced = 0L;
                produced(p);
            }
            receiver.request(1);
            processor.onNext(0);
        }

        @Override
        public void cancel() {
            super.cancel();
            receiver.cancel();
        }
    }
}
