package unnamed;

import java.io.IOException;

/** InputFieldMarshaller under its short name: a = marshal. */
@FunctionalInterface
public interface InputFieldMarshaller2 extends InputFieldMarshaller {
    void a(InputFieldWriter writer) throws IOException;

    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        a(writer);
    }
}
