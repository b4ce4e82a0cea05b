/*
 * Each create call returns a fresh interceptor. That interceptor turns off sending the query
 * document and passes the request on through the chain asynchronously; dispose has nothing to
 * release.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class OperationFactory implements InterceptorProvider {
    @Override
    public final Interceptor create(InterceptorContext context) {
        return new Operation();
    }

    public static final class Operation implements Interceptor {
        @Override
        public final void interceptAsync(Interceptor.Request request, ChainLink chain, Executor executor, Interceptor.Callback callback) {
            // A copy of the request made through its builder goes on in place of the original.
            Interceptor.Request.Builder builder = request.toBuilder();
            builder.sendQueryDocument = false;
            request = builder.build();
            ((RealInterceptorChain) chain).proceedAsync(request, executor, callback);
        }

        @Override
        public final void dispose() {
        }
    }
}
