/*
 * Decodes a JSON map value into a plain Map, and any other JSON value raises
 * IllegalArgumentException naming it.
 */
package unnamed;

import java.util.Map;

public final class MapAdapter extends ScalarTypeAdapters.TypeAdapter {

    @Override
    public Object decode(JsonValue value) {
        if (!(value instanceof JsonValue.JsonMap)) {
            throw new IllegalArgumentException("Can't decode: " + value + " into Map");
        }
        return (Map) ((JsonValue.JsonMap) value).value;
    }
}
