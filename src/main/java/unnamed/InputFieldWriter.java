/*
 * Writes named input fields of several value types, including nested objects, lists and custom
 * scalars. The single-letter default methods forward unchanged to their full-named counterparts,
 * so an implementation supplies only the seven abstract writers.
 */
package unnamed;

import java.io.IOException;

public interface InputFieldWriter {
  void writeString(String fieldName, String value) throws IOException;

  void writeInt(String fieldName, Integer value) throws IOException;

  void writeDouble(String fieldName, Double value) throws IOException;

  void writeBoolean(String fieldName, Boolean value) throws IOException;

  void writeObject(String fieldName,
      InputFieldMarshaller marshaller) throws IOException;

  void writeList(String fieldName, InputFieldWriter.ListWriter listWriter) throws IOException;

  void writeCustom(String fieldName, ScalarType scalarType, Object value)
      throws IOException;


  default void a(String fieldName, String value) throws IOException {
    writeString(fieldName, value);
  }

  default void c(String fieldName, InputFieldMarshaller marshaller) throws IOException {
    writeObject(fieldName, marshaller);
  }

  default void d(String fieldName, ScalarType scalarType, Object value) throws IOException {
    writeCustom(fieldName, scalarType, value);
  }

  default void e(String fieldName, Double value) throws IOException {
    writeDouble(fieldName, value);
  }

  default void f(String fieldName, InputFieldWriter.ListWriter listWriter) throws IOException {
    writeList(fieldName, listWriter);
  }

  interface ListItemWriter {
    void writeString(String value) throws IOException;
  }

  @FunctionalInterface
  interface ListWriter {
    void write(ListItemWriter listItemWriter) throws IOException;
  }
}
