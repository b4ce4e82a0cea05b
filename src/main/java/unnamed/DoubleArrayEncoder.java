/*
 * Writes a double array to an Appendable as a bracketed, comma-separated list of Double.toString
 * values, so {1.0, 2.5} becomes [1.0,2.5] and an empty array becomes []. options must be non-null.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class DoubleArrayEncoder implements ValueEncoder2<double[]> {
    @Override
    public final void encode(Object obj, Appendable appendable, EncodingOptions options) throws IOException {
        double[] values = (double[]) obj;
        Objects.requireNonNull(options);
        appendable.append('[');
        boolean separatorNeeded = false;
        for (double d : values) {
            // The comma is written before every element except the first, so no trailing comma
            // appears.
            if (separatorNeeded) {
                appendable.append(',');
            } else {
                separatorNeeded = true;
            }
            appendable.append(Double.toString(d));
        }
        appendable.append(']');
    }
}
