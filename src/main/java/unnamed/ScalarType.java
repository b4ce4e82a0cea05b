package unnamed;

/** Apollo's ScalarType under the name the operation classes use. */
public interface ScalarType extends com.apollographql.apollo.api.ScalarType {
    CustomType ID = CustomType.ID;
}
