/*
 * Holds one candidate record read from a query response and rebuilds it from a response reader.
 * The outer Mapper reads RESPONSE_FIELDS in index order and hands the location object to
 * Location.Mapper, which reads its __typename, then its LocationFragment, and wraps that in
 * Fragments. All fields are final and set once in the constructors, so equals, hashCode and
 * toString depend only on construction; the outer class caches the last two in transient volatile
 * fields on first call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * A car that could take the order: id, location and bearing are required.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class CandidateFragment {
    /**
     * Mapper reads these by index, 0 to 3, in the constructor's parameter order, so inserting or
     * reordering an entry shifts every read after it.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", false, CustomType.ID, Collections.emptyList()),
        ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
        ResponseField.c("bearing", "bearing", null, false, Collections.emptyList())
    };
    public final String typename;
    public final String id;
    public final Location location;
    public final double bearing;
    /**
     * Filled by toString on its first call and reused after that.
     */
    public transient volatile String cachedString;
    /**
     * cachedHash is written before hashCalculated, and both are volatile, so a thread that sees
     * the flag set also sees the hash. Two threads racing may both compute it, and they store the
     * same value.
     */
    public transient volatile int cachedHash;
    public transient volatile boolean hashCalculated;

    /**
     * The three references go through Utils2.checkNotNull with a message naming the field; bearing
     * is a primitive double and gets no check.
     */
    public CandidateFragment(String typename, String id, Location location, double bearing) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils2.checkNotNull(id, "id == null");
        this.id = id;
        Utils2.checkNotNull(location, "location == null");
        this.location = location;
        this.bearing = bearing;
    }

    public String __typename() {
        return typename;
    }

    public String id() {
        return id;
    }

    public Location location() {
        return location;
    }

    public double bearing() {
        return bearing;
    }

    /**
     * bearing is compared by bit pattern, so two NaN bearings are equal while 0.0 and -0.0 differ,
     * in line with Double.hashCode in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CandidateFragment)) {
            return false;
        }
        CandidateFragment that = (CandidateFragment) obj;
        return typename.equals(that.typename)
            && Objects.equals(id, that.id)
            && Objects.equals(location, that.location)
            && Double.doubleToLongBits(bearing) == Double.doubleToLongBits(that.bearing);
    }

    /**
     * Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash, in field
     * order; int overflow wraps. The fields are final, so the cached value never goes stale.
     */
    @Override
    public int hashCode() {
        if (!hashCalculated) {
            int h = 1;
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Objects.hashCode(id);
            h = (h * 1000003) ^ Objects.hashCode(location);
            h = (h * 1000003) ^ Double.valueOf(bearing).hashCode();
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            cachedString = "CandidateFragment{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "location=" + location + ", "
                + "bearing=" + bearing
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<CandidateFragment> {
        public final Location.Mapper locationFieldMapper = new Location.Mapper();

        /**
         * The reader must be a RealResponseReader, or the cast throws ClassCastException. The id's
         * custom-type value is cast to String, and location is delegated to Location.Mapper.
         */
        @Override
        public CandidateFragment a(ResponseReader2 responseReader) {
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            return new CandidateFragment(reader.readString(RESPONSE_FIELDS[0]),
                (String) reader.readCustomType(RESPONSE_FIELDS[1]),
                reader.readObject(RESPONSE_FIELDS[2], locationFieldMapper::map),
                reader.readDouble(RESPONSE_FIELDS[3]));
        }
    }

    public static final class CandidateFragmentMapper extends Mapper {
    }

    /** The location object: its __typename and the LocationFragment read from it. */
    public static final class Location {
        /**
         * Entry 1 is a fragment that applies only to the type Location.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
            ResponseField.forFragment(Arrays.asList(ResponseField.PossibleTypes.forTypes(new String[] {"Location"})))
        };
        public final String typename;
        public final Fragments fragments;

        public Location(String typename, Fragments fragments) {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = Utils2.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Location)) {
                return false;
            }
            Location that = (Location) obj;
            return typename.equals(that.typename) && fragments.equals(that.fragments);
        }

        /**
         * Not cached: the typename hash is XORed with 1000003, multiplied by 1000003, then XORed
         * with the fragments hash.
         */
        @Override
        public int hashCode() {
            return ((typename.hashCode() ^ 1000003) * 1000003) ^ fragments.hashCode();
        }

        @Override
        public String toString() {
            return "Location{__typename=" + typename + ", fragments=" + fragments + "}";
        }

        public static final class Fragments {
            public final LocationFragment locationFragment;

            public Fragments(LocationFragment locationFragment) {
                this.locationFragment = Utils2.checkNotNull(locationFragment, "locationFragment == null");
            }

            public LocationFragment locationFragment() {
                return locationFragment;
            }

            @Override
            public boolean equals(Object obj) {
                return obj == this || obj instanceof Fragments && locationFragment.equals(((Fragments) obj).locationFragment);
            }

            @Override
            public int hashCode() {
                return locationFragment.hashCode() ^ 1000003;
            }

            @Override
            public String toString() {
                return "Fragments{locationFragment=" + locationFragment + "}";
            }
        }

        public static final class Mapper implements ResponseFieldMapper2<Location> {
            public final LocationFragment.Mapper locationFragmentFieldMapper = new LocationFragment.Mapper();

            /**
             * Reads entry 0 before entry 1, as in RESPONSE_FIELDS, and wraps the fragment so the
             * constructor gets a non-null Fragments.
             */
            @Override
            public Location a(ResponseReader2 responseReader) {
                RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
                String typename = reader.readString(RESPONSE_FIELDS[0]);
                LocationFragment locationFragment = reader.readFragment(RESPONSE_FIELDS[1], locationFragmentFieldMapper::map);
                return new Location(typename, new Fragments(locationFragment));
            }
        }
    }
}
