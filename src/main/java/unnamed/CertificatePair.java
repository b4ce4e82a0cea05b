/*
 * Holds up to two X509 certificate objects built from the matching entries of a
 * CertificatePairStructure. Pairs compare and hash slot by slot, and two null slots count as
 * equal.
 */
package unnamed;

import java.security.cert.CertificateParsingException;

import org.bouncycastle.jce.provider.X509CertificateObject;

public final class CertificatePair
{
    public X509CertificateObject first;
    public X509CertificateObject second;
    
    public CertificatePair(final CertificatePairStructure structure) throws CertificateParsingException {
        new CertificateHelper();
        // Each slot stays null when its structure entry is null. A certificate that cannot be
        // parsed ends construction with CertificateParsingException.
        if (structure.first != null) {
            this.first = new X509CertificateObject(structure.first);
        }
        if (structure.second != null) {
            this.second = new X509CertificateObject(structure.second);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof CertificatePair) {
            final CertificatePair certificatePair = (CertificatePair)o;
            final X509CertificateObject first = this.first;
            boolean firstEqual;
            if (first != null) {
                firstEqual = first.equals(certificatePair.first);
            }
            else {
                firstEqual = (certificatePair.first == null);
            }
            final X509CertificateObject second = this.second;
            boolean secondEqual;
            if (second != null) {
                secondEqual = second.equals(certificatePair.second);
            }
            else {
                secondEqual = (certificatePair.second == null);
            }
            // Both slots must match, so a pair with only the first certificate set never equals
            // one with only the second set.
            return firstEqual && secondEqual;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int hash;
        // Example: with a null first slot the hash is -1, and a present second slot then gives -17
        // ^ second.hashCode(). A null second slot leaves the first-slot value unchanged.
        if (this.first != null) {
            hash = -1 ^ this.first.hashCode();
        }
        else {
            hash = -1;
        }
        int result = hash;
        if (this.second != null) {
            result = (hash * 17 ^ this.second.hashCode());
        }
        return result;
    }
}
