/*
 * Carries the same logger and operation; InterceptorProvider builds one for each interceptor it
 * creates.
 */
package unnamed;

import com.apollographql.apollo.api.internal.ApolloLogger;

/** InterceptorContext under the name InterceptorFactory uses. */
public class InterceptorRequest extends InterceptorContext {
    public InterceptorRequest(ApolloLogger logger, com.apollographql.apollo.api.Operation<?, ?, ?> operation) {
        super(logger, operation);
    }
}
