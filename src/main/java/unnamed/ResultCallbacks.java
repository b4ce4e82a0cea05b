/*
 * Listener for an operation's progress, with hooks for connection changes, results and errors plus
 * completion signals; R types the result payload.
 */
package unnamed;

import java.util.List;

public interface ResultCallbacks<R> {
    void onConnected(ResponseField responseField, Operation.Variables variables);

    void onDisconnected(ResponseField responseField, Operation.Variables variables);

    void onError(Utils utils);

    void onFinished();

    void onItems(List list);

    void onResult(ResponseField responseField, Utils<R> utils);

    void onStatus(int i);

    void onValue(Object obj);

    void onComplete();
}
