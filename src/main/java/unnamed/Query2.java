package unnamed;

/** Query under its short name. */
public interface Query2<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends Query<D, T, V>, Operation2<D, T, V> {
}
