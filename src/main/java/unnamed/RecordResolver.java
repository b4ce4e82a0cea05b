package unnamed;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Finds the Apollo reader of an object the app's readers stand on: Apollo's own reader of that object,
 * or the list entry that holds it. Apollo's reader resolves the object's fields from the response.
 */
public final class RecordResolver {
    public static final RecordResolver INSTANCE = new RecordResolver();

    public ResponseReader readerFor(Object record) {
        if (record instanceof ResponseReader.ListItemReader) {
            return ((ResponseReader.ListItemReader) record).readObject((ResponseReader.ObjectReader<ResponseReader>) reader -> reader);
        }
        return (ResponseReader) record;
    }
}
