/*
 * Forwards each write from the app's generated marshallers to Apollo's writer under the same field
 * name, one call per write.
 */
package unnamed;

import java.io.IOException;

/** The generated marshallers' writer over Apollo's InputFieldWriter (the request body's variables). */
public final class InputFieldWriterAdapter implements InputFieldWriter {
    public final com.apollographql.apollo.api.internal.InputFieldWriter writer;

    public InputFieldWriterAdapter(com.apollographql.apollo.api.internal.InputFieldWriter writer) {
        this.writer = writer;
    }

    @Override
    public void writeString(String fieldName, String value) throws IOException {
        writer.writeString(fieldName, value);
    }

    @Override
    public void writeInt(String fieldName, Integer value) throws IOException {
        writer.writeInt(fieldName, value);
    }

    @Override
    public void writeDouble(String fieldName, Double value) throws IOException {
        writer.writeDouble(fieldName, value);
    }

    @Override
    public void writeBoolean(String fieldName, Boolean value) throws IOException {
        writer.writeBoolean(fieldName, value);
    }

    @Override
    public void writeObject(String fieldName, InputFieldMarshaller marshaller) throws IOException {
        // The app's marshaller is itself an Apollo marshaller, so Apollo calls its default
        // marshal, which wraps the nested writer in a new adapter.
        writer.writeObject(fieldName, marshaller);
    }

    @Override
    public void writeList(String fieldName, ListWriter listWriter) throws IOException {
        // A null list writer passes through as null. Otherwise the app's list writer reaches
        // Apollo's item writer only through writeString, so its items are written as strings.
        writer.writeList(fieldName, listWriter == null ? null : (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) items -> listWriter.write(items::writeString));
    }

    @Override
    public void writeCustom(String fieldName, ScalarType scalarType, Object value) throws IOException {
        writer.writeCustom(fieldName, scalarType, value);
    }
}
