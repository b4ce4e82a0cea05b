package unnamed;

import com.apollographql.apollo.api.Input;

/** The PlaceAttributes input: a place the order starts or ends at (id and name optional). */
public class PlaceAttributes implements KeyType {
    public final Input<String> id;
    public final Input<String> name;
    public final double latitude;
    public final double longitude;

    public PlaceAttributes(Input<String> id, Input<String> name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
