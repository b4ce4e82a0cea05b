package unnamed;

import java.io.IOException;
import net.minidev.json.JSONStyle;
import net.minidev.json.JSONValue;

/** Escapes a string's characters for JSON as the style asks (json-smart's JSONValue.escape). */
public final class JsonEscaper {
    private JsonEscaper() {
    }

    public static void escape(String text, Appendable out, JSONStyle style) throws IOException {
        JSONValue.escape(text, out, style);
    }
}
