package unnamed;

import java.util.ArrayList;

/**
 * Callbacks waiting for an event, by key. Guarded by LOCK; CallbackDispatcher delivers them.
 */
public final class CallbackRegistry {
    public static final Object LOCK = new Object();

    public static final CompactMap<String, ArrayList<Callback<Event>>> navigationCallbacks = new CompactMap<>();

    /**
     * What the callbacks are told.
     */
    public static final class Event {
    }
}
