/*
 * Writes a value tree to a JsonWriter by recursion. Maps become objects, lists become arrays,
 * Booleans and Numbers are written directly, null becomes JSON null, and anything else becomes its
 * toString string.
 */
package unnamed;

import com.apollographql.apollo.api.internal.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class JsonSerializer {

    public static void write(final Object value, final JsonWriter writer) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys are written through toString, so a null key throws NullPointerException
                // here.
                writer.name(entry.getKey().toString());
                write(entry.getValue(), writer);
            }
            writer.endObject();
        } else if (value instanceof List) {
            writer.beginArray();
            for (final Object o : (List<?>) value) {
                write(o, writer);
            }
            writer.endArray();
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else {
            // Sets, arrays and other types arrive here as one string.
            writer.value(value.toString());
        }
    }
}
