package unnamed;

/** The PlaceAttributes input: a place the order starts or ends at (id and name optional). */
public class PlaceAttributes implements KeyType {
    public final ge1<String> id;
    public final ge1<String> name;
    public final double latitude;
    public final double longitude;

    public PlaceAttributes(ge1<String> id, ge1<String> name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
