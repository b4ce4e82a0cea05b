package unnamed;

import com.apollographql.apollo.api.Input;

/** A map place as the order mutations send it (Place.toMarkerData): the PlaceAttributes input. */
public class MarkerData extends PlaceAttributes {
    public MarkerData(Input<String> id, Input<String> name, double latitude, double longitude) {
        super(id, name, latitude, longitude);
    }
}
