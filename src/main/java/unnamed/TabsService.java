package unnamed;

import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * A connected Custom Tabs service; service.warmup() warms the browser up through the client.
 */
public final class TabsService {
    public final Service service;

    public TabsService(CustomTabsClient client) {
        this.service = new Service(client);
    }

    public static final class Service {
        private final CustomTabsClient client;

        Service(CustomTabsClient client) {
            this.client = client;
        }

        /**
         * Fails with RemoteException when the browser refuses the warm-up.
         */
        public void warmup() throws RemoteException {
            if (!client.warmup(0L)) {
                throw new RemoteException("warmup refused");
            }
        }
    }
}
