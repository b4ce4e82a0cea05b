package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import java.util.concurrent.Executor;

/** Hands a request on to the rest of Apollo's interceptor chain. */
public class RealChainLink implements ChainLink {
    public final ApolloInterceptorChain chain;

    public RealChainLink(ApolloInterceptorChain chain) {
        this.chain = chain;
    }

    public void proceed(Interceptor.Request request, Executor dispatcher, Interceptor.Callback callback) {
        chain.proceedAsync(request.request, dispatcher, callback.toApollo());
    }
}
