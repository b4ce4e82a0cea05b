package unnamed;

/** A map place as the order mutations send it (Place.toMarkerData): the PlaceAttributes input. */
public class MarkerData extends PlaceAttributes {
    public MarkerData(ge1<String> id, ge1<String> name, double latitude, double longitude) {
        super(id, name, latitude, longitude);
    }
}
