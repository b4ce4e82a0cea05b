/*
 * Writes one PlaceAttributes into an input writer: id and name only when their Input is defined,
 * latitude and longitude always.
 */
package unnamed;

import java.io.IOException;

/** Writes a PlaceAttributes input object; an undefined id or name is left out. */
public final class PlaceAttributesMarshaller implements InputFieldMarshaller {
    public final PlaceAttributes place;

    public PlaceAttributesMarshaller(PlaceAttributes place) {
        this.place = place;
    }

    @Override
    public void marshal(InputFieldWriter writer) throws IOException {
        // The check is on defined, not on value, so an absent Input leaves the key out while a
        // defined null is still passed on.
        if (place.id.defined) {
            writer.writeCustom("id", CustomType.ID, place.id.value);
        }
        if (place.name.defined) {
            writer.writeString("name", place.name.value);
        }
        writer.writeDouble("latitude", place.latitude);
        writer.writeDouble("longitude", place.longitude);
    }
}
