package unnamed;

import java.io.IOException;

/** InputFieldMarshaller under the name some generated classes use; they write marshal or a. */
public interface InputMarshaller extends InputFieldMarshaller {
    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a(writer);
    }

    default void a(InputFieldWriter writer) throws IOException {
        throw new UnsupportedOperationException("marshal");
    }
}
