package unnamed;

import java.util.List;

/**
 * Callbacks that mappers use to read nested objects and single values out of a response.
 */
public interface ResponseReader {
    /** Apollo's reader of the object this reader stands on. */
    com.apollographql.apollo.api.internal.ResponseReader apollo();

    /** A reader of the same kind standing on a nested object (Apollo's reader of it, or its list entry). */
    ResponseReader child(Object record);

    /** A reader of the same kind for one list entry of field. */
    ListItemReader item(ResponseField field, com.apollographql.apollo.api.internal.ResponseReader.ListItemReader value);

    default String readString(ResponseField field) {
        return apollo().readString(field.apollo);
    }

    default Integer readInt(ResponseField field) {
        return apollo().readInt(field.apollo);
    }

    default Double readDouble(ResponseField field) {
        return apollo().readDouble(field.apollo);
    }

    default Boolean readBoolean(ResponseField field) {
        return apollo().readBoolean(field.apollo);
    }

    default <T> T readCustomType(ResponseField field) {
        return apollo().readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) field.apollo);
    }

    default <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
        return apollo().readObject(field.apollo, (com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<T>) reader -> objectReader.read(child(reader)));
    }

    /** Apollo checks the object's __typename against the field's type conditions; null when none fits. */
    default <T> T readFragment(ResponseField field, ObjectReader<T> objectReader) {
        return apollo().readFragment(field.apollo, (com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<T>) reader -> objectReader.read(this));
    }

    default <T> T readConditional(ResponseField field, ObjectReader<T> objectReader) {
        return readFragment(field, objectReader);
    }

    default <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
        return apollo().readList(field.apollo, (com.apollographql.apollo.api.internal.ResponseReader.ListReader<T>) value -> listReader.read(item(field, value)));
    }

    // The short names: c boolean, d custom, e double, f fragment, g int, h list, i object, j string.
    default Boolean c(ResponseField field) {
        return readBoolean(field);
    }

    default <T> T d(ResponseField field) {
        return readCustomType(field);
    }

    default Double e(ResponseField field) {
        return readDouble(field);
    }

    default <T> T f(ResponseField field, ObjectReader<T> objectReader) {
        return readFragment(field, objectReader);
    }

    default Integer g(ResponseField field) {
        return readInt(field);
    }

    default <T> List<T> h(ResponseField field, ListReader<T> listReader) {
        return readList(field, listReader);
    }

    default <T> T i(ResponseField field, ObjectReader<T> objectReader) {
        return readObject(field, objectReader);
    }

    default String j(ResponseField field) {
        return readString(field);
    }

    /** One step of a nested read: reads the value a request stands on (CacheLoadStep). */
    interface Callback {
        Object execute(Request request);
    }

    /** A nested value to read, as RealResponseReader.Request hands it on. */
    interface Request {
    }

    /** Reads one list entry. */
    interface ListItemReader {
        String readString();

        Integer readInt();

        Double readDouble();

        Boolean readBoolean();

        <T> T readCustomType(com.apollographql.apollo.api.ScalarType scalarType);

        <T> T readObject(ObjectReader<T> objectReader);
    }

    @FunctionalInterface
    interface ListReader<T> {
        T read(ListItemReader reader);
    }

    @FunctionalInterface
    interface FieldReader<T> extends ObjectReader<T> {
    }

    @FunctionalInterface
    interface FragmentReader<T> extends ObjectReader<T> {
    }

    /** ObjectReader under its short name. */
    @FunctionalInterface
    interface c<T> extends ObjectReader<T> {
        T a(ResponseReader reader);

        @Override
        default T read(ResponseReader reader) {
            return a(reader);
        }
    }

    @FunctionalInterface
    public interface ObjectReader<T> {
        T read(ResponseReader reader);
    }

    public interface Value {

    }

    @FunctionalInterface
    public interface ValueReader<T> {
        T read(Value value);
    }
}
