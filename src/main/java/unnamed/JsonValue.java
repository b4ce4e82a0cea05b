/*
 * Wraps a custom scalar's raw value; toString prints that value or "null".
 */
package unnamed;

import com.apollographql.apollo.api.CustomTypeValue;
import java.util.Map;

/** A custom scalar's value in a response; a JSON object is a JsonMap. */
public class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    public static JsonValue of(CustomTypeValue<?> value) {
        // A GraphQL JSON object becomes a JsonMap so callers can test for the subclass. Its raw
        // value must be a Map or the cast throws.
        return value instanceof CustomTypeValue.GraphQLJsonObject ? new JsonMap((Map<?, ?>) value.value) : new JsonValue(value.value);
    }

    public static final class JsonMap extends JsonValue {
        public JsonMap(Map<?, ?> value) {
            super(value);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
