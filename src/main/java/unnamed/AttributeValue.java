package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.AttributeTypeAndValue;

/**
 * One attribute of a name: its type (an OID such as 2.5.4.3 for CN) and its value.
 */
public final class AttributeValue {
    private final ASN1ObjectIdentifier type;
    private final AsnEncodable value;

    public AttributeValue(AttributeTypeAndValue typeAndValue) {
        this.type = typeAndValue.getType();
        this.value = AsnPrimitive.wrap(typeAndValue.getValue());
    }

    public ASN1ObjectIdentifier getType() {
        return type;
    }

    public AsnEncodable getValue() {
        return value;
    }
}
