/*
 * Lets a value writer implement only a. The write override sends json-smart's calls there, so
 * ValueEncoder2's writeTo chain is never reached.
 */
package unnamed;

import java.io.IOException;

/** ValueEncoder2 under its short name: a = write. */
public interface ValueEncoder3<T> extends ValueEncoder2<T> {
    void a(Object value, Appendable out, WriteContext style) throws IOException;

    @Override
    default void write(Object value, Appendable out, WriteContext context) throws IOException {
        a(value, out, context);
    }
}
