/*
 * Declares a small pull-style JSON reading surface for subclasses: entering arrays and objects,
 * peeking at the kind of the next token, and skipping a whole value.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class JsonReader2 implements Closeable {

    public abstract void beginArray() throws IOException;

    public abstract void beginObject() throws IOException;

    public abstract Token peek() throws IOException;

    public abstract void skipValue() throws IOException;

    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }
}
