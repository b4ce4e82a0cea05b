/*
 * Callback that pushes values into an Rx Emitter and may throw any exception.
 */
package unnamed;

import io.reactivex.Emitter;

public interface OnSubscribe<T> {
    void subscribe(Emitter<T> e) throws Exception;
}
