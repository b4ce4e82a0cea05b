package unnamed;

import java.io.IOException;

/** Writes the LoginPhoneAttributes input: the phone (NamedKey.name) and the resend flag. */
public final class NamedKeyMarshaller implements InputFieldMarshaller {
    public final NamedKey key;

    public NamedKeyMarshaller(NamedKey key) {
        this.key = key;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("phone", key.name);
        writer.writeBoolean("resend", key.flag);
    }
}
