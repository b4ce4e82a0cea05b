package unnamed;

/** Apollo's Mutation as the generated mutation classes implement it. */
public interface Mutation<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V>, com.apollographql.apollo.api.Mutation<D, T, V> {
}
