package unnamed;

import android.content.ServiceConnection;

/** A listener told when a bound service connects or disconnects (LifecycleCallbacks holds one). */
public interface ServiceConnectionListener extends ServiceConnection {
}
