/*
 * Runnable that pushes a set of changes to the store's cache and logs, rather than throws, any
 * exception raised while publishing.
 */
package unnamed;

import java.util.Set;

public final class CachePublishTask implements Runnable {
    public final CacheStore cacheStore;
    public final Set changes;

    public CachePublishTask(CacheStore cacheStore, Set set) {
        this.cacheStore = cacheStore;
        this.changes = set;
    }

    @Override
    public final void run() {
        try {
            this.cacheStore.cache.publishChanges(this.changes);
        } catch (Exception e) {
            // Because the exception is caught here, a failed publish never escapes run to the
            // thread that executes it.
            this.cacheStore.logger.log(6, "Failed to publish cache changes", e);
        }
    }
}
