/*
 * Immutable GraphQL fragment holding a vehicle's typename, description and license plate. Mapper
 * reads the three RESPONSE_FIELDS in order from a RealResponseReader and passes them to the
 * constructor. equals, hashCode and toString work on the same three fields, and the hash and
 * string are computed once and then kept in volatile fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * The driver's vehicle; both fields may be null.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class VehicleFragment {
    /**
     * Index order matters: Mapper reads entries 0, 1 and 2 into the constructor's typename,
     * description and licensePlate.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forString("description", "description", true, Collections.emptyList()),
        ResponseField.forString("licensePlate", "licensePlate", true, Collections.emptyList())
    };
    public final String typename;
    public final String description;
    public final String licensePlate;
    /**
     * Null until the first toString. A second thread may build the same string again, which gives
     * an equal result.
     */
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    /**
     * A separate flag is needed because 0 can be a real hash, so cachedHash alone cannot show
     * whether it was computed.
     */
    public transient volatile boolean hashCalculated;

    public VehicleFragment(String typename, String description, String licensePlate) {
        // A null typename throws a NullPointerException with this message; description and
        // licensePlate may stay null.
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.description = description;
        this.licensePlate = licensePlate;
    }

    public String __typename() {
        return typename;
    }

    public String description() {
        return description;
    }

    public String licensePlate() {
        return licensePlate;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VehicleFragment)) {
            return false;
        }
        VehicleFragment that = (VehicleFragment) obj;
        // typename can use equals directly because the constructor rejects null; the other two go
        // through Objects.equals, which treats two nulls as equal.
        return typename.equals(that.typename)
            && Objects.equals(description, that.description)
            && Objects.equals(licensePlate, that.licensePlate);
    }

    @Override
    public int hashCode() {
        if (!hashCalculated) {
            int h = 1;
            // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on
            // overflow; a null field adds 0 through Objects.hashCode.
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Objects.hashCode(description);
            h = (h * 1000003) ^ Objects.hashCode(licensePlate);
            // The hash is written before the flag, so any thread that sees hashCalculated as true
            // also sees the stored hash.
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            cachedString = "VehicleFragment{"
                + "__typename=" + typename + ", "
                + "description=" + description + ", "
                + "licensePlate=" + licensePlate
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<VehicleFragment> {
        @Override
        public VehicleFragment a(ResponseReader2 responseReader) {
            // Any other ResponseReader2 implementation fails here with a ClassCastException.
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            return new VehicleFragment(reader.readString(RESPONSE_FIELDS[0]),
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2]));
        }
    }

    /**
     * Adds nothing, so it builds fragments exactly as Mapper does.
     */
    public static final class VehicleFragmentMapper extends Mapper {
    }

}
