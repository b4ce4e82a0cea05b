package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;

/** Reads certificate policy qualifiers and gives identifiers and qualifier values as the strings selectors hold. */
public final class OidUtil {
    private OidUtil() {
    }

    /** An object identifier as its dotted form, a string value as its text, anything else as its toString. */
    public static String toId(Object value) {
        if (value instanceof ASN1ObjectIdentifier) {
            return ((ASN1ObjectIdentifier) value).getId();
        }
        if (value instanceof ASN1String) {
            return ((ASN1String) value).getString();
        }
        return String.valueOf(value);
    }

    /** The policy's qualifiers; none when it has no qualifier list. */
    public static PolicyQualifierInfo[] qualifiersOf(PolicyInformation policy) {
        ASN1Sequence qualifiers = policy.getPolicyQualifiers();
        if (qualifiers == null) {
            return new PolicyQualifierInfo[0];
        }
        PolicyQualifierInfo[] result = new PolicyQualifierInfo[qualifiers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = PolicyQualifierInfo.getInstance(qualifiers.getObjectAt(i));
        }
        return result;
    }
}
