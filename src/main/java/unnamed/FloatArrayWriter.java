/*
 * Writes a float array as a bracketed, comma-separated list of Float.toString values; for example
 * {1.5f, 2f} becomes [1.5,2.0] and an empty array becomes [].
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class FloatArrayWriter implements ValueEncoder2<float[]> {
    @Override
    public final void writeTo(Object value, Appendable appendable, WriteOptions writeOptions) throws IOException {
        float[] values = (float[]) value;
        Objects.requireNonNull(writeOptions);
        appendable.append('[');
        int written = 0;
        for (float f : values) {
            // There is no comma before the first element; written turns to 1 after it.
            if (written != 0) {
                appendable.append(',');
            } else {
                written = 1;
            }
            appendable.append(Float.toString(f));
        }
        appendable.append(']');
    }
}
