package unnamed;

import java.io.IOException;

/**
 * Writes an operation's variables or an input object. Apollo hands it its own writer (the request
 * body's JSON), which the generated marshallers get as an InputFieldWriterAdapter.
 */
@FunctionalInterface
public interface InputFieldMarshaller extends com.apollographql.apollo.api.internal.InputFieldMarshaller {
    void marshal(InputFieldWriter writer) throws IOException;

    @Override
    default void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        marshal(new InputFieldWriterAdapter(writer));
    }
}
