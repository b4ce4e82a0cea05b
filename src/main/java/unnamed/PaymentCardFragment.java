/*
 * Holds the PaymentCardFragment selection of a payment card from a GraphQL response.
 * PaymentCardFragmentMapper reads five fields in RESPONSE_FIELDS order and passes them to the
 * constructor, which requires __typename and id and lets brand, suffix and validity be null.
 * equals, hashCode and toString cover all five fields, and the hash and the string are computed
 * once and cached in the volatile fields.
 */
package unnamed;

import java.util.Collections;

public final class PaymentCardFragment {
    public final String brand;
    public final String id;
    public final String suffix;
    public final String typename;
    /**
     * Index order matters: 0 __typename, 1 id as the ID custom scalar, 2 brand, 3 suffix, 4
     * validity. The first two are declared non-optional (false) and the other three optional.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forCustomType("id", "id", false, ScalarType.ID, Collections.emptyList()), ResponseField.forString("brand", "brand", true, Collections.emptyList()), ResponseField.forString("suffix", "suffix", true, Collections.emptyList()), ResponseField.forString("validity", "validity", true, Collections.emptyList())};
    public final String validity;
    /**
     * Lazy caches for hashCode and toString. The boolean flag marks the hash as filled, so a
     * computed 0 is cached too; since every field is final, cached values never go out of date.
     */
    public transient volatile boolean hashCodeComputed;
    public transient volatile int cachedHashCode;
    public transient volatile String cachedToString;

    public static final class PaymentCardFragmentMapper implements FieldMapper<PaymentCardFragment> {
        @Override
        public final PaymentCardFragment map(ResponseReader responseReader) {
            ResponseField[] responseFields = PaymentCardFragment.RESPONSE_FIELDS;
            RealResponseReader reader = (RealResponseReader) responseReader;
            // Arguments are read left to right by index. readCustomType returns Object, and the ID
            // value is cast to String here, so the adapter for ID must produce a String.
            return new PaymentCardFragment(reader.readString(responseFields[0]), (String) reader.readCustomType((ResponseField.ScalarField) responseFields[1]), reader.readString(responseFields[2]), reader.readString(responseFields[3]), reader.readString(responseFields[4]));
        }
    }

    public PaymentCardFragment(String typename, String id, String brand, String suffix, String validity) {
        Assertions.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Assertions.checkNotNull(id, "id == null");
        this.id = id;
        this.brand = brand;
        this.suffix = suffix;
        this.validity = validity;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaymentCardFragment)) {
            return false;
        }
        PaymentCardFragment paymentCardFragment = (PaymentCardFragment) obj;
        // typename and id are never null after construction, so they compare directly. The three
        // optional fields use null-aware checks in which two nulls match.
        if (!this.typename.equals(paymentCardFragment.typename) || !this.id.equals(paymentCardFragment.id)) {
            return false;
        }
        String brand = this.brand;
        if (brand == null) {
            if (paymentCardFragment.brand != null) {
                return false;
            }
        } else if (!brand.equals(paymentCardFragment.brand)) {
            return false;
        }
        String suffix = this.suffix;
        if (suffix == null) {
            if (paymentCardFragment.suffix != null) {
                return false;
            }
        } else if (!suffix.equals(paymentCardFragment.suffix)) {
            return false;
        }
        String validity = this.validity;
        String otherValidity = paymentCardFragment.validity;
        // validity is the last field, so its comparison is returned directly; when both values are
        // null, equal stays true.
        if (validity != null) {
            return validity.equals(otherValidity);
        }
        if (otherValidity != null) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Start from typename's hash XOR 1000003, then for each next field multiply by 1000003
            // and XOR in its hash, using 0 for a null field. The last field, validity, is XORed
            // without a final multiply.
            int hash = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.brand == null ? 0 : this.brand.hashCode())) * 1000003;
            String suffix = this.suffix;
            int validityHash = 0;
            int suffixHash = (hash ^ (suffix == null ? 0 : suffix.hashCode())) * 1000003;
            String validity = this.validity;
            if (validity != null) {
                validityHash = validity.hashCode();
            }
            this.cachedHashCode = suffixHash ^ validityHash;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        if (this.cachedToString == null) {
            StringBuilder builder = StringUtils.newBuilder("PaymentCardFragment{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", brand=");
            builder.append(this.brand);
            builder.append(", suffix=");
            builder.append(this.suffix);
            builder.append(", validity=");
            this.cachedToString = StringUtils.concat(builder, this.validity, "}");
        }
        return this.cachedToString;
    }

    /**
     * Accessors return the stored fields; brand, suffix and validity may be null.
     */
    public String brand() {
        return this.brand;
    }

    public String id() {
        return this.id;
    }

    public String suffix() {
        return this.suffix;
    }

    public String typename() {
        return this.typename;
    }

    public String validity() {
        return this.validity;
    }
}
