/*
 * Writes a long[] as a bracketed, comma-separated list: {1, 2, 3} becomes "[1,2,3]" and an empty
 * array becomes "[]".
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class LongArrayWriter implements ValueEncoder2<long[]> {
  @Override public final void write(Object object, Appendable out, WriteContext context) throws IOException {
    long[] array = (long[]) object;
    // The context is unused beyond this check, but a null context still fails with
    // NullPointerException before anything is appended.
    Objects.requireNonNull(context);
    boolean appendComma = false;
    out.append('[');
    for (long l : array) {
        // The flag skips the separator only before the first element, so commas fall strictly
        // between values.
        if (appendComma) {
          out.append(',');
        } else {
          appendComma = true;
        }
        out.append(Long.toString(l));
    }
    out.append(']');
  }
}
