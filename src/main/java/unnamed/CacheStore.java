package unnamed;

import com.apollographql.apollo.Logger;
import com.apollographql.apollo.cache.normalized.ApolloStore;

import java.util.Set;

/**
 * Apollo's store as a cache step sees it (CachePublishTask): the cache that tells its watchers of
 * changed records, and the client's logger.
 */
public final class CacheStore {
    public final Cache cache;
    public final Logger logger;

    public CacheStore(ApolloStore store, Logger logger) {
        this.cache = new Cache(store);
        this.logger = logger;
    }

    /** Publishes changed record keys to the store's watchers. */
    public static final class Cache {
        private final ApolloStore store;

        public Cache(ApolloStore store) {
            this.store = store;
        }

        public void publishChanges(Set<String> keys) {
            store.publish(keys);
        }
    }
}
