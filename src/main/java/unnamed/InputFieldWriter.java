package unnamed;

import java.io.IOException;

/**
 * Sink for operation variables. Each method writes one named field, and writeCustom also carries
 * the ScalarType of the value.
 */
public interface InputFieldWriter {
  void writeString(String fieldName, String value) throws IOException;

  void writeInt(String fieldName, Integer value) throws IOException;

  void writeDouble(String fieldName, Double value) throws IOException;

  void writeBoolean(String fieldName, Boolean value) throws IOException;

  void writeObject(String fieldName,
      InputFieldMarshaller marshaller) throws IOException;

  void writeList(InputFieldWriter.ListItemWriter listItemWriter) throws IOException;

  void writeCustom(String fieldName, ScalarType scalarType, Object value)
      throws IOException;


  interface ListItemWriter {
  }
}
