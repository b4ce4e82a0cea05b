package unnamed;

/**
 * The operations written against the runtime as a whole: both an Apollo Query and Mutation, so the
 * client runs them as the document's kind asks (the body and the parse are the same for both).
 */
public interface GraphQLOperation<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends Query<D, T, V>, Mutation<D, T, V> {
}
