/*
 * Turns a coordinate into a Place; the mode fixed at construction decides whether apply reads a
 * places lookup result or ignores its argument.
 */
package unnamed;

import com.belveto.passenger.data.model.Location;
import com.belveto.passenger.data.model.Place;

public final class LocationPlaceResolver implements KeyFunction {
  public final int mode;
  public final Location location;

  @Override
  public final Object apply(Object obj) {
    // Mode 0 maps a lookup result, any other mode maps a lookup failure.
    switch (mode) {
      case 0: {
        Location location = this.location;
        PlacesResponse.Result result = (PlacesResponse.Result) obj;
        PlacesResponse.Data data = result.data;
        PlaceDataFragment fragment = null;
        if (data != null) {
          PlacesResponse.Data.Fragments fragments = data.fragments;
          if (fragments != null) {
            fragment = fragments.placeFragment;
          }
        }
        // A missing data, fragments or place fragment, or a null from fromNullable, falls back to
        // a Place built from the location.
        Place place = Place.companion.fromNullable(fragment);
        if (place == null) {
          place = Place.companion.fromLocation(location);
        }
        // The id, name and address come from the lookup, but the location is always the stored
        // one.
        return new Place(place.getId(), place.getName(), place.getAddress(), location);
      }
      default: {
        Location location = this.location;
        return Place.companion.fromLocation(location);
      }
    }
  }

  public LocationPlaceResolver(Location location, int mode) {
    this.mode = mode;
    this.location = location;
  }
}
