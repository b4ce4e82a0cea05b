/*
 * Uses a custom-tabs service connection only to warm up the service. Once connected, it calls
 * warmup on the client's service, ignores any RemoteException, and then unbinds itself through the
 * stored context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

public final class CustomTabsConnection extends TabsServiceConnection {

    public final Context context;

    public CustomTabsConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, TabsService client) {
        Objects.requireNonNull(client);
        try {
            client.service.warmup();
        } catch (RemoteException ignored) {
        }
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        /* Empty. */
    }
}
