package unnamed;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

/** Holds TypeAdapter, the base of the app's custom scalar adapters (MapAdapter for JSON). */
public final class ScalarTypeAdapters {
    private ScalarTypeAdapters() {
    }

    /**
     * Apollo's CustomTypeAdapter as the app's adapters write it: decode gets the response value as a
     * JsonValue; a value is sent as Apollo's raw value of it (a map as a JSON object).
     */
    public abstract static class TypeAdapter implements CustomTypeAdapter<Object> {
        public abstract Object decode(JsonValue value);

        @Override
        public Object decode(CustomTypeValue<?> value) {
            return decode(JsonValue.of(value));
        }

        @Override
        public CustomTypeValue<?> encode(Object value) {
            return CustomTypeValue.fromRawValue(value);
        }
    }
}
