/*
 * Holds a map bounding box read from an Apollo GraphQL response. The Mapper reads the typename and
 * the four edges in RESPONSE_FIELDS order and passes them to the constructor. Only typename gets a
 * null check, because the edges are primitive doubles. All fields are final, so equals compares
 * all five values, while hashCode and toString are computed once and cached in the transient
 * volatile fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * A company's map bounds; all four edges are required.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class BoundsFragment {
    /**
     * Indices here are the ones Mapper.a reads: 0 is typename, and north, east, south and west are
     * 1 to 4.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.c("north", "north", null, false, Collections.emptyList()),
        ResponseField.c("east", "east", null, false, Collections.emptyList()),
        ResponseField.c("south", "south", null, false, Collections.emptyList()),
        ResponseField.c("west", "west", null, false, Collections.emptyList())
    };
    public final String typename;
    public final double north;
    public final double east;
    public final double south;
    public final double west;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashCalculated;

    public BoundsFragment(String typename, double north, double east, double south, double west) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public String __typename() {
        return typename;
    }

    public double north() {
        return north;
    }

    public double east() {
        return east;
    }

    public double south() {
        return south;
    }

    public double west() {
        return west;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsFragment)) {
            return false;
        }
        BoundsFragment that = (BoundsFragment) obj;
        // Comparing bit patterns rather than using == makes NaN equal to NaN and 0.0 unequal to
        // -0.0. This agrees with the Double hash codes used in hashCode.
        return typename.equals(that.typename)
            && Double.doubleToLongBits(north) == Double.doubleToLongBits(that.north)
            && Double.doubleToLongBits(east) == Double.doubleToLongBits(that.east)
            && Double.doubleToLongBits(south) == Double.doubleToLongBits(that.south)
            && Double.doubleToLongBits(west) == Double.doubleToLongBits(that.west);
    }

    @Override
    public int hashCode() {
        // Computed on the first call from final fields and reused after that; two threads that
        // race here store the same value.
        if (!hashCalculated) {
            int h = 1;
            h = (h * 1000003) ^ typename.hashCode();
            // Double's hash is bits ^ (bits >>> 32), which is 0 for 0.0, so a zero edge only
            // multiplies the running hash by 1000003.
            h = (h * 1000003) ^ Double.valueOf(north).hashCode();
            h = (h * 1000003) ^ Double.valueOf(east).hashCode();
            h = (h * 1000003) ^ Double.valueOf(south).hashCode();
            h = (h * 1000003) ^ Double.valueOf(west).hashCode();
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            // Built once; doubles print through Double.toString, for example north=55.75.
            cachedString = "BoundsFragment{"
                + "__typename=" + typename + ", "
                + "north=" + north + ", "
                + "east=" + east + ", "
                + "south=" + south + ", "
                + "west=" + west
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<BoundsFragment> {
        @Override
        public BoundsFragment a(ResponseReader2 responseReader) {
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            // Each edge is read with readDouble; any reader other than a RealResponseReader fails
            // this cast.
            return new BoundsFragment(reader.readString(RESPONSE_FIELDS[0]),
                reader.readDouble(RESPONSE_FIELDS[1]),
                reader.readDouble(RESPONSE_FIELDS[2]),
                reader.readDouble(RESPONSE_FIELDS[3]),
                reader.readDouble(RESPONSE_FIELDS[4]));
        }
    }

    /**
     * Adds nothing to Mapper; it gives the same mapping under a second name.
     */
    public static final class BoundsFragmentMapper extends Mapper {
    }

}
