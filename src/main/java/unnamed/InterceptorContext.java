package unnamed;

import com.apollographql.apollo.api.internal.ApolloLogger;

/** What Apollo hands an interceptor factory: its logger and, for an operation's own interceptors, the operation. */
public class InterceptorContext {
    public final ApolloLogger logger;
    public final com.apollographql.apollo.api.Operation<?, ?, ?> operation;

    public InterceptorContext(ApolloLogger logger, com.apollographql.apollo.api.Operation<?, ?, ?> operation) {
        this.logger = logger;
        this.operation = operation;
    }
}
