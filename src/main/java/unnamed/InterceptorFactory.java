/*
 * Supplies a caching interceptor. It first sends the request down the chain with fetchFromCache
 * set and passes responses, completion and fetch events unchanged to the caller's callback. On
 * failure, it sends the request again with fetchFromCache cleared. Disposing the interceptor stops
 * this fallback.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;

import java.util.concurrent.Executor;

/**
 * An interceptor factory that creates an interceptor for dealing with caching
 */
public final class InterceptorFactory implements InterceptorProvider {
    /**
     * Return a cache interceptor
     *
     * @return the cache interceptor
     */
    @Override
    public final Interceptor create(InterceptorRequest ir) {
        // Returns a new interceptor on each call and ignores the InterceptorRequest, so dispose
        // affects only that one instance.
        return new CacheInterceptor();
    }

    /**
     * An interceptor for fetching data from the cache first, and if fetching fails, falling back to a network fetch
     */
    public static final class CacheInterceptor implements Interceptor {
        /**
         * Read in the failure callback, which may run on the dispatcher. Being volatile, a dispose
         * call from another thread is visible there.
         */
        public volatile boolean disposed;

        @Override
        public final void interceptAsync(final Request request, final ChainLink chain,
                                   final Executor dispatcher,
                                   final Callback callback) {
            // Copies the request through a builder instead of changing the caller's request, so
            // the original request can still be used for the fallback.
            Request.Builder cacheRequestBuilder = request.toBuilder();
            cacheRequestBuilder.fetchFromCache = true;
            Request cacheRequest = cacheRequestBuilder.build();
            ((RealChainLink) chain).proceed(cacheRequest, dispatcher, new Callback() {
                @Override
                public void onResponse(Response response) {
                    callback.onResponse(response);
                }

                @Override
                public void onFailure(ApolloException e) {
                    // After dispose, the failure is dropped: there is no fallback and the caller's
                    // callback is not told.
                    if (CacheInterceptor.this.disposed) return;
                    // The fallback passes the caller's own callback, so all events from the second
                    // fetch reach the caller directly.
                    Request.Builder networkRequestBuilder = request.toBuilder();
                    networkRequestBuilder.fetchFromCache = false;
                    Request networkRequest = networkRequestBuilder.build();
                    ((RealChainLink) chain).proceed(networkRequest, dispatcher, callback);
                }

                @Override
                public void onCompleted() {
                    callback.onCompleted();
                }

                @Override
                public void onFetch(Info info) {
                    callback.onFetch(info);
                }
            });
        }

        @Override
        public final void dispose() {
            disposed = true;
        }
    }
}
