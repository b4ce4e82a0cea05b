/*
 * Sits between an upstream Publisher and a downstream Subscriber: request and cancel go straight
 * to the upstream Subscription, while onNext, onError and onComplete may come from several
 * threads. Under the lock on this, the emitting flag marks the one thread delivering, and other
 * threads park their signals in queue; the emitter drains the queue after each onNext. Once a
 * terminal signal is accepted, done makes later onNext and onComplete calls return at once, and
 * late errors go to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Serializes the signals passed to the downstream subscriber; signals arriving while another
 * one is being emitted are queued and replayed afterwards.
 */
public final class SerializedSubscriber2<T> implements FlowableSubscriber<T>, Subscription {
    /**
     * Set once by onSubscribe; request and cancel call it directly, so they depend on onSubscribe
     * having run first.
     */
    public Subscription upstream;
    /**
     * True while one thread delivers to downstream; read and written only while holding the lock
     * on this.
     */
    public boolean emitting;
    /**
     * Signals that arrived while another thread was emitting, stored as NotificationLite values.
     * Created on demand with capacity 4 and reset to null each time it is drained.
     */
    public AppendOnlyLinkedArrayList<Object> queue;
    /**
     * Volatile so the unlocked checks at the start of each signal method see a terminal state that
     * was set under the lock.
     */
    public volatile boolean done;
    public final Subscriber<? super T> downstream;

    public SerializedSubscriber2(Subscriber<? super T> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        // Unlocked fast path; the check is repeated under the lock because another thread may
        // terminate in between.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // While another thread emits, completion is queued behind earlier items instead of
            // being delivered, and done stays false until the drain reaches it.
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> pending = this.queue;
                if (pending == null) {
                    pending = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = pending;
                }
                pending.add(NotificationLite.complete());
                return;
            }
            this.done = true;
            // emitting is left true after a terminal signal, so no later signal is delivered
            // through this instance.
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        // A terminal signal was already accepted, so the error is not sent downstream but to the
        // global RxJavaPlugins handler.
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        boolean alreadyDone = true;
        synchronized (this) {
            if (!this.done) {
                if (this.emitting) {
                    // done is set at once so no further items are queued. setFirst writes the
                    // error into the first slot of the queue, so the drain delivers it first, and
                    // because accept stops at a terminal notification, nothing queued after it is
                    // delivered.
                    this.done = true;
                    AppendOnlyLinkedArrayList<Object> pending = this.queue;
                    if (pending == null) {
                        pending = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = pending;
                    }
                    pending.setFirst(NotificationLite.error(error));
                    return;
                }
                this.done = true;
                this.emitting = true;
                alreadyDone = false;
            }
        }
        // alreadyDone stays true only when another thread terminated between the unlocked check
        // and taking the lock.
        if (alreadyDone) {
            RxJavaPlugins.onError(error);
        } else {
            this.downstream.onError(error);
        }
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        // Null items are not allowed: the upstream is cancelled and the item becomes an onError
        // with a NullPointerException.
        if (t == null) {
            this.upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> pending = this.queue;
                if (pending == null) {
                    pending = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = pending;
                }
                pending.add(NotificationLite.next(t));
                return;
            }
            // This thread becomes the emitter. The lock is released before calling downstream, so
            // other threads can queue their signals meanwhile.
            this.emitting = true;
        }
        this.downstream.onNext(t);
        AppendOnlyLinkedArrayList<Object> pending;
        // Each pass takes the whole queue under the lock and replays it outside; signals that
        // arrive during a replay are picked up on the next pass. An empty queue clears emitting
        // and ends the method. accept returns true after replaying a terminal signal, which ends
        // the loop with emitting still true.
        do {
            synchronized (this) {
                pending = this.queue;
                if (pending == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!pending.accept(this.downstream));
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // validate accepts only the first subscription; a later one is cancelled and reported
        // through RxJavaPlugins while the first stays in place. Downstream receives this wrapper,
        // so its request and cancel calls pass through here.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }
}
