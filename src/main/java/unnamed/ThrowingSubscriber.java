/*
 * Single-method callback that receives an Emitter when subscribed and may throw any Exception.
 */
package unnamed;

public interface ThrowingSubscriber<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
