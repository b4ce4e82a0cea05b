package unnamed;

/** Mutation under its short name. */
public interface Mutation2<D extends com.apollographql.apollo.api.Operation.Data, T, V extends Operation.Variables> extends Mutation<D, T, V>, Operation2<D, T, V> {
}
