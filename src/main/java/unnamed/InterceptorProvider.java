package unnamed;

import com.apollographql.apollo.api.internal.ApolloLogger;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorFactory;

/**
 * Makes a new interceptor for each call. Apollo takes it as a response fetcher (InterceptorFactory, the
 * cache-first fetch) or as an application interceptor factory (OperationFactory). Each class writes
 * create for InterceptorRequest or for InterceptorContext.
 */
public interface InterceptorProvider extends ResponseFetcher, ApolloInterceptorFactory {
    default Interceptor create(InterceptorRequest request) {
        return create((InterceptorContext) request);
    }

    default Interceptor create(InterceptorContext context) {
        throw new UnsupportedOperationException("create");
    }

    @Override
    default ApolloInterceptor provideInterceptor(ApolloLogger logger) {
        return create(new InterceptorRequest(logger, null));
    }

    @Override
    default ApolloInterceptor newInterceptor(ApolloLogger logger, com.apollographql.apollo.api.Operation<?, ?, ?> operation) {
        return create(new InterceptorRequest(logger, operation));
    }
}
