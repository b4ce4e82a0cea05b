/*
 * Holds one billing unit read from an Apollo GraphQL response. The Mapper reads the three fields
 * in RESPONSE_FIELDS order and passes them to the constructor, which hands each one to
 * Utils2.checkNotNull with a message naming it. All fields are final, so equals compares all three
 * values, while hashCode and toString are computed once and kept in the transient volatile fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * A billing unit (invoice payment): id and name are required.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class BillingUnitFragment {
    /**
     * Indices here are the ones Mapper.a reads: 0 typename and 2 name with readString, 1 id with
     * readCustomType.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", false, Collections.emptyList())
    };
    public final String typename;
    public final String id;
    public final String name;
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashCalculated;

    public BillingUnitFragment(String typename, String id, String name) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils2.checkNotNull(id, "id == null");
        this.id = id;
        Utils2.checkNotNull(name, "name == null");
        this.name = name;
    }

    public String __typename() {
        return typename;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BillingUnitFragment)) {
            return false;
        }
        BillingUnitFragment that = (BillingUnitFragment) obj;
        return typename.equals(that.typename)
            && Objects.equals(id, that.id)
            && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // The hash is computed on the first call and reused after that; it depends only on final
        // fields, so two threads that race here store the same value.
        if (!hashCalculated) {
            int h = 1;
            // Each step multiplies by 1000003 and XORs in the next field's hash; starting at 1
            // means typename's hash is combined with 1000003 rather than with zero.
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Objects.hashCode(id);
            h = (h * 1000003) ^ Objects.hashCode(name);
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        // Built once, because the fields it prints never change.
        if (cachedString == null) {
            cachedString = "BillingUnitFragment{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "name=" + name
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<BillingUnitFragment> {
        @Override
        public BillingUnitFragment a(ResponseReader2 responseReader) {
            // Any reader other than a RealResponseReader fails this cast; readCustomType returns
            // the ID as an Object, and it is cast to String.
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            return new BillingUnitFragment(reader.readString(RESPONSE_FIELDS[0]),
                (String) reader.readCustomType(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2]));
        }
    }

    /**
     * Adds nothing to Mapper; it gives the same mapping under a second name.
     */
    public static final class BillingUnitFragmentMapper extends Mapper {
    }

}
