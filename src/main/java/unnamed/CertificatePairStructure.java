package unnamed;

import org.bouncycastle.asn1.x509.Certificate;

/** The ASN.1 form of a cross-certificate pair (BouncyCastle's x509 CertificatePair): forward and reverse certificates, each optional. */
public final class CertificatePairStructure {
    public final Certificate first;
    public final Certificate second;

    public CertificatePairStructure(Certificate first, Certificate second) {
        this.first = first;
        this.second = second;
    }

    public static CertificatePairStructure getInstance(Object obj) {
        org.bouncycastle.asn1.x509.CertificatePair pair = org.bouncycastle.asn1.x509.CertificatePair.getInstance(obj);
        return new CertificatePairStructure(pair.getForward(), pair.getReverse());
    }
}
