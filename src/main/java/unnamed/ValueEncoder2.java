package unnamed;

import java.io.IOException;
import net.minidev.json.JSONStyle;
import net.minidev.json.reader.JsonWriterI;

/**
 * json-smart's JsonWriterI as the app's value writers write it: each writes one of write, writeTo and
 * encode (under the style type it names); json-smart's writeJSONString leads down to it.
 */
public interface ValueEncoder2<T> extends JsonWriterI<T> {
    @Override
    default <E extends T> void writeJSONString(E value, Appendable out, JSONStyle style) throws IOException {
        write(value, out, new WriteContext(style));
    }

    default void write(Object value, Appendable out, WriteContext context) throws IOException {
        writeTo(value, out, context);
    }

    default void writeTo(Object value, Appendable out, WriteOptions options) throws IOException {
        encode(value, out, (EncodingOptions) options);
    }

    default void encode(Object value, Appendable out, EncodingOptions options) throws IOException {
        encode(value, out, (JsonOutputStyle) options);
    }

    default void encode(Object value, Appendable out, JsonOutputStyle style) throws IOException {
        throw new UnsupportedOperationException("write");
    }
}
