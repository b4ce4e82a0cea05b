/*
 * Holds one location value read from a response: a type name plus latitude and longitude. Mapper
 * reads the three RESPONSE_FIELDS in order through a RealResponseReader and builds the value.
 * equals, hashCode and toString use all three fields, and the last two cache their results in
 * transient fields, since the fields are final.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * Location fields: latitude and longitude, both required.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class LocationFragment {
    /**
     * Mapper reads these fields by index: 0 the type name, 1 latitude, 2 longitude. Reordering
     * this array changes which value each constructor argument gets.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.c("latitude", "latitude", null, false, Collections.emptyList()),
        ResponseField.c("longitude", "longitude", null, false, Collections.emptyList())
    };
    public final String typename;
    public final double latitude;
    public final double longitude;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashCalculated;

    public LocationFragment(String typename, double latitude, double longitude) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String __typename() {
        return typename;
    }

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocationFragment)) {
            return false;
        }
        LocationFragment that = (LocationFragment) obj;
        // Coordinates compare by their bit patterns, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Double.hashCode below.
        return typename.equals(that.typename)
            && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.latitude)
            && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.longitude);
    }

    @Override
    public int hashCode() {
        // The hash is computed once; two threads may both compute it, but they store the same
        // value because the fields never change.
        if (!hashCalculated) {
            int h = 1;
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Double.valueOf(latitude).hashCode();
            h = (h * 1000003) ^ Double.valueOf(longitude).hashCode();
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            cachedString = "LocationFragment{"
                + "__typename=" + typename + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<LocationFragment> {
        @Override
        public LocationFragment a(ResponseReader2 responseReader) {
            // The cast means any other ResponseReader2 fails with ClassCastException.
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            return new LocationFragment(reader.readString(RESPONSE_FIELDS[0]),
                reader.readDouble(RESPONSE_FIELDS[1]),
                reader.readDouble(RESPONSE_FIELDS[2]));
        }
    }

    public static final class LocationFragmentMapper extends Mapper {
    }

}
