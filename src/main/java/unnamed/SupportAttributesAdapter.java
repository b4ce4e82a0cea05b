package unnamed;

import java.io.IOException;

/** Writes the SupportAttributes input from a StringTriple (pickup, dropoff, fare); undefined ones are left out. */
public final class SupportAttributesAdapter implements InputFieldMarshaller {
    public final StringTriple attributes;

    public SupportAttributesAdapter(StringTriple attributes) {
        this.attributes = attributes;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        if (attributes.first.defined) {
            writer.writeString("pickup", attributes.first.value);
        }
        if (attributes.second.defined) {
            writer.writeString("dropoff", attributes.second.value);
        }
        if (attributes.third.defined) {
            writer.writeString("fare", attributes.third.value);
        }
    }
}
