package unnamed;

/** Apollo's OperationName under the name the operation classes use. */
public interface OperationName extends com.apollographql.apollo.api.OperationName {
}
