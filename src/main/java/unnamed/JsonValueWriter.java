package unnamed;

import java.io.IOException;
import net.minidev.json.JSONStyle;
import net.minidev.json.JSONValue;

/** Writes any value or escapes a string as json-smart's JSONValue does, in the given style. */
public final class JsonValueWriter {
    private JsonValueWriter() {
    }

    public static void escape(String text, Appendable out, JSONStyle style) {
        JSONValue.escape(text, out, style);
    }

    public static void writeValue(Object value, Appendable out, JSONStyle style) throws IOException {
        JSONValue.writeJSONString(value, out, style);
    }
}
