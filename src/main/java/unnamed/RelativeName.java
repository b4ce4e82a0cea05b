/*
 * Wraps a BouncyCastle RDN and turns each of its type-and-value pairs into an AttributeValue once,
 * at construction, keeping the RDN's order; callers get either a copied array or only the first.
 */
package unnamed;

import org.bouncycastle.asn1.x500.AttributeTypeAndValue;
import org.bouncycastle.asn1.x500.RDN;

/**
 * One relative distinguished name (BouncyCastle RDN): its attributes, in order.
 */
public final class RelativeName {
    public final AttributeSet attributeSet;
    private final RDN rdn;

    public RelativeName(RDN rdn) {
        this.rdn = rdn;
        AttributeTypeAndValue[] values = rdn.getTypesAndValues();
        AttributeValue[] items = new AttributeValue[values.length];
        for (int i = 0; i < values.length; i++) {
            items[i] = new AttributeValue(values[i]);
        }
        this.attributeSet = new AttributeSet(items);
    }

    public AttributeValue[] attributes() {
        // A shallow clone: writing into the returned array leaves attributeSet.items unchanged,
        // but the AttributeValue objects are shared.
        return attributeSet.items.clone();
    }

    /**
     * The first attribute, or null when there is none.
     */
    public AttributeValue firstAttribute() {
        return rdn.getFirst() == null ? null : attributeSet.items[0];
    }

    public static final class AttributeSet {
        public final AttributeValue[] items;

        AttributeSet(AttributeValue[] items) {
            this.items = items;
        }
    }
}
