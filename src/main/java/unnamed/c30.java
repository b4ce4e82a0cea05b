package unnamed;

/**
 * The RxJava consumer under the name the app's multi-kind consumers (TaggedConsumer,
 * ResultConsumer) implement.
 */
public interface c30 extends io.reactivex.functions.Consumer<Object> {
}
