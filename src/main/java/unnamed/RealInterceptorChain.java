/*
 * Adds proceedAsync, which forwards its request, dispatcher and callback unchanged to proceed, so
 * the request reaches Apollo's chain through the same path either way.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import java.util.concurrent.Executor;

/** RealChainLink under the name OperationFactory uses: proceedAsync = proceed. */
public class RealInterceptorChain extends RealChainLink {
    public RealInterceptorChain(ApolloInterceptorChain chain) {
        super(chain);
    }

    public void proceedAsync(Interceptor.Request request, Executor dispatcher, Interceptor.Callback callback) {
        proceed(request, dispatcher, callback);
    }
}
