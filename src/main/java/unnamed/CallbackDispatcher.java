/*
 * Delivers one event to the callbacks stored under this key in the shared navigation map. The
 * key's list is taken out under the registry lock, so each registered list is invoked at most
 * once.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher implements Callback {
    public final String key;

    public CallbackDispatcher(String str) {
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        CallbackRegistry.Event event = (CallbackRegistry.Event) obj;
        ArrayList cbs;
        synchronized (CallbackRegistry.LOCK) {
            CompactMap<String, ArrayList<Callback<CallbackRegistry.Event>>> navigationCallbacks = CallbackRegistry.navigationCallbacks;
            cbs = navigationCallbacks.getOrDefault(this.key, null);
            if (cbs == null) {
                return;
            }

            navigationCallbacks.remove(this.key);
        }
        // The callbacks run after the lock is released, so the lock is not held while they
        // execute. They run in list order.
        for (int i = 0; i < cbs.size(); i++) {
            ((Callback) cbs.get(i)).accept(event);
        }
    }
}
