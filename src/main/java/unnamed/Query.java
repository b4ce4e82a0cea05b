package unnamed;

/** Apollo's Query as the generated query classes implement it. */
public interface Query<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends Operation<D, T, V>, com.apollographql.apollo.api.Query<D, T, V> {
}
