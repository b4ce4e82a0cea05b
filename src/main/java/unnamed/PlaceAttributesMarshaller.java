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
        if (place.id.b) {
            writer.writeCustom("id", CustomType.ID, place.id.a);
        }
        if (place.name.b) {
            writer.writeString("name", place.name.a);
        }
        writer.writeDouble("latitude", place.latitude);
        writer.writeDouble("longitude", place.longitude);
    }
}
