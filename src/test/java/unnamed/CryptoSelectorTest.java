package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.Date;

import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AttCertIssuer;
import org.bouncycastle.asn1.x509.AttributeCertificate;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.Holder;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierId;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.asn1.x509.V2AttributeCertificateInfoGenerator;
import org.bouncycastle.x509.X509AttributeCertificate;
import org.bouncycastle.x509.X509V2AttributeCertificate;
import org.junit.Test;

public class CryptoSelectorTest {
    /**
     * One day in milliseconds.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void attributeCertificateSelectorChecksSerialValidityAndPolicies() throws Exception {
        long now = System.currentTimeMillis();
        V2AttributeCertificateInfoGenerator generator = new V2AttributeCertificateInfoGenerator();
        generator.setHolder(new Holder(new GeneralNames(new GeneralName(new X500Name("CN=Holder")))));
        generator.setIssuer(new AttCertIssuer(new GeneralNames(new GeneralName(new X500Name("CN=Issuer")))));
        generator.setSerialNumber(new ASN1Integer(10));
        // The validity window is now − DAY to now + DAY, so now falls inside it.
        generator.setStartDate(new ASN1GeneralizedTime(new Date(now - DAY)));
        generator.setEndDate(new ASN1GeneralizedTime(new Date(now + DAY)));
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption);
        generator.setSignature(algorithm);
        // The single-string constructor builds a CPS qualifier: the id_qt_cps identifier plus the
        // URI.
        PolicyQualifierInfo cps = new PolicyQualifierInfo("https://example.com/cps");
        CertificatePolicies policies = new CertificatePolicies(
                new PolicyInformation(new ASN1ObjectIdentifier("1.2.3.4"), new DERSequence(cps)));
        // The extension value is the policies' DER wrapped in an octet string, as X.509 extensions
        // require, and it is marked non-critical.
        generator.setExtensions(new Extensions(new Extension(Extension.certificatePolicies, false,
                new DEROctetString(policies))));
        AttributeCertificate structure = new AttributeCertificate(generator.generateAttributeCertificateInfo(),
                algorithm, new DERBitString(new byte[16]));
        X509AttributeCertificate cert = new X509V2AttributeCertificate(structure.getEncoded());

        CertificateSelector selector = new CertificateSelector();
        selector.serialNumber = BigInteger.TEN;
        selector.validityDate = new Date(now);
        // requiredPolicyOids receives the CPS qualifier identifier and anyPolicyOids the CPS URI,
        // not the policy identifier 1.2.3.4. The match below succeeds with these.
        selector.requiredPolicyOids.add(PolicyQualifierId.id_qt_cps.getId());
        selector.anyPolicyOids.add("https://example.com/cps");
        assertTrue(selector.matches(cert));

        CertificateSelector later = (CertificateSelector) selector.clone();
        // Two days ahead falls after the end date of now + DAY, so the clone must reject the
        // certificate.
        later.validityDate = new Date(now + 2 * DAY);
        assertFalse(later.matches(cert));

        // Replacing the URI with one the certificate does not carry makes the match fail.
        selector.anyPolicyOids.clear();
        selector.anyPolicyOids.add("https://other.example/cps");
        assertFalse(selector.matches(cert));

        CertificateSelector wrongSerial = new CertificateSelector();
        // A fresh selector with only the serial set: 1 differs from 10, and a non-certificate
        // object is rejected as well.
        wrongSerial.serialNumber = BigInteger.ONE;
        assertFalse(wrongSerial.matches(cert));
        assertFalse(wrongSerial.matches("not a certificate"));
    }
}
