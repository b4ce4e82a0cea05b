/*
 * Drops each item whose key matches the key of the item just before it, and passes the rest
 * downstream. subscribeActual wraps the downstream observer in DistinctUntilChangedObserver, which
 * keeps the previous key in last and hasLast. Pushed items are checked in onNext. Once fusion is
 * granted, onNext only forwards the signal and poll() does the check while it drains the queue.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;

/**
 * Filters out subsequent and repeating keys.
 *
 * @param <T> the source and result value type
 * @param <K> the distinguishing key type
 */
public final class DistinctUntilChanged<T, K> extends AbstractObservableWithUpstream<T, T> {

    /**
     * Always the identity function, so each item serves as its own key.
     */
    public final Function<? super T, K> keySelector;

    public DistinctUntilChanged(ObservableSource source) {
        super(source);
        this.keySelector = (Function) Functions.identity();
    }

    @Override
    public void subscribeActual(Observer<? super T> o) {
        source.subscribe(new DistinctUntilChangedObserver<T, K>(o, keySelector, ObjectHelper.<K>equalsPredicate()));
    }

    public static final class DistinctUntilChangedObserver<T, K>
            extends BasicFuseableObserver<T, T> {

        public final Function<? super T, K> keySelector;

        public final BiPredicate<? super K, ? super K> comparer;

        public K last;

        public boolean hasLast;

        public DistinctUntilChangedObserver(Observer<? super T> actual, Function<? super T, K> keySelector,
                                     BiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // in fusion mode items are taken through poll()
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }

            K key;
            try {
                key = keySelector.apply(t);

                boolean b;

                if (hasLast) {
                    K previous = last;
                    // A reference match also counts two nulls as equal, and equals runs only when
                    // previous is non-null. last moves on even for a dropped item, so keys
                    // 1,1,2,2,1 emit 1,2,1.
                    b = previous == key || (previous != null && previous.equals(key));
                    last = key;
                    if (b) {
                        return;
                    }
                } else {
                    hasLast = true;
                    last = key;
                }
            } catch (Throwable ex) {
                // A throwing keySelector goes to the base observer's fail path, and the item is
                // not emitted.
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public T poll() throws Exception {
            // Loops past duplicates until an item with a new key turns up or the queue returns
            // null because it is empty, so callers never receive a dropped item.
            for (; ; ) {
                T v = qd.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);
                if (!hasLast) {
                    hasLast = true;
                    last = key;
                    return v;
                }

                K previous = last;
                if (!(previous == key || (previous != null && previous.equals(key)))) {
                    last = key;
                    return v;
                }
                last = key;
            }
        }

        @Override
        public int requestFusion(int mode) {
            // The base helper negotiates the mode. A granted mode makes sourceMode nonzero, which
            // turns onNext into a pass-through.
            return transitiveBoundaryFusion(mode);
        }
    }
}
