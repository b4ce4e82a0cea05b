/*
 * Callback for a single-result source: a Disposable on subscribe, then a success value or an
 * error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
    void onError(Throwable error);

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
}
