package unnamed;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * androidx.browser's connection to a Custom Tabs service that hands the client on as a TabsService.
 */
public abstract class TabsServiceConnection extends CustomTabsServiceConnection {

    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsService client);

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        onCustomTabsServiceConnected(name, client == null ? null : new TabsService(client));
    }
}
