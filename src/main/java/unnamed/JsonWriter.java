package unnamed;

import java.io.IOException;
import net.minidev.json.JSONStyle;
import net.minidev.json.reader.JsonWriterI;

/**
 * json-smart's JsonWriterI as ReflectiveJsonWriter writes it: writeJsonString under the app's style
 * type; json-smart's writeJSONString leads down to it.
 */
public interface JsonWriter<T> extends JsonWriterI<T> {
    <E> void writeJsonString(E value, Appendable appendable, JsonStyle style) throws IOException;

    @Override
    default <E extends T> void writeJSONString(E value, Appendable out, JSONStyle style) throws IOException {
        writeJsonString(value, out, style instanceof JsonStyle ? (JsonStyle) style : new JsonStyle(style));
    }
}
