/*
 * Tests whether an object is an X509 attribute certificate that meets every criterion set in the
 * public fields. A null field or an empty OID collection leaves that criterion out. matches
 * checks, in order, certificate equality, serial number, holder, issuer and validity at a date. It
 * then parses the certificate policies extension and searches the policy qualifiers for the
 * configured OIDs. clone copies the criteria into a new selector.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.PolicyQualifierInfo;
import org.bouncycastle.x509.AttributeCertificateHolder;
import org.bouncycastle.x509.AttributeCertificateIssuer;
import org.bouncycastle.x509.X509AttributeCertificate;

/**
 * A {@link Matchable} that selects certificates by certificate, serial number, subject, issuer,
 * validity date and by identifiers read from one of their extensions.
 */
public final class CertificateSelector implements Matchable
{
    public X509AttributeCertificate certificate;
    /**
     * When this is set, the certificate must be valid at this instant.
     */
    public Date validityDate;
    public AttributeCertificateHolder subject;
    public AttributeCertificateIssuer issuer;
    public BigInteger serialNumber;
    /**
     * Compared with OidUtil.toId of each policy qualifier's id. When the collection is non-empty,
     * at least one qualifier across all policies must match.
     */
    public Collection requiredPolicyOids = new HashSet();
    /**
     * Compared with OidUtil.toId of each policy qualifier's value rather than its id. When
     * non-empty, at least one qualifier must match.
     */
    public Collection anyPolicyOids = new HashSet();

    @Override
    public Object clone ()
    {
        CertificateSelector bld = new CertificateSelector();

        bld.certificate = this.certificate;
        // Date is mutable, so the clone gets its own copy and later changes to either Date do not
        // affect the other.
        bld.validityDate = this.validityDate != null ? new Date(this.validityDate.getTime()) : null;
        bld.subject = this.subject;
        bld.issuer = this.issuer;
        bld.serialNumber = this.serialNumber;
        // The clone gets read-only views over the same collections. Adding through the clone
        // throws UnsupportedOperationException, and later additions to this selector show through
        // in the clone.
        bld.anyPolicyOids = Collections.unmodifiableCollection(this.anyPolicyOids);
        bld.requiredPolicyOids = Collections.unmodifiableCollection(this.requiredPolicyOids);

        return bld;
    }

    @Override
    public boolean matches(Object obj)
    {
        // Any other type, including null, never matches.
        if (!(obj instanceof X509AttributeCertificate))
        {
            return false;
        }
        X509AttributeCertificate cert = (X509AttributeCertificate) obj;
        // Each check returns false at the first criterion that is set and fails, so the remaining
        // checks are skipped.
        if (certificate != null && !certificate.equals(cert))
        {
            return false;
        }
        if (serialNumber != null
                && !cert.getSerialNumber().equals(serialNumber))
        {
            return false;
        }
        if (subject != null
                && !cert.getHolder().equals(subject))
        {
            return false;
        }
        if (issuer != null
                && !cert.getIssuer().equals(issuer))
        {
            return false;
        }
        if (validityDate != null)
        {
            try
            {
                // checkValidity signals failure by throwing, so either of the two exceptions means
                // the certificate is outside its validity period at validityDate.
                cert.checkValidity(validityDate);
            }
            catch (CertificateExpiredException e)
            {
                return false;
            }
            catch (CertificateNotYetValidException e)
            {
                return false;
            }
        }

        // The extension is parsed only when at least one policy criterion is set.
        if (!requiredPolicyOids.isEmpty() || !anyPolicyOids.isEmpty())
        {
            // getExtensionValue returns the DER OCTET STRING that wraps the extension value, or
            // null when the extension is absent.
            byte[] octets = cert.getExtensionValue(org.bouncycastle.asn1.x509.Extension.certificatePolicies.getId());
            // If the certificate has no policies extension, the policy criteria are skipped and
            // the certificate still matches.
            if (octets != null)
            {
                CertificatePolicies certPolicies;
                try
                {
                    // Decodes two layers: it first unwraps the OCTET STRING, then parses its
                    // contents as the CertificatePolicies sequence.
                    ASN1InputStream inStream = new ASN1InputStream(((ASN1OctetString) ASN1Primitive.fromByteArray(octets)).getOctets());
                    certPolicies = CertificatePolicies.getInstance(inStream.readObject());
                }
                catch (IOException e)
                {
                    // A malformed encoding makes the certificate fail to match instead of letting
                    // the exception propagate.
                    return false;
                }
                catch (IllegalArgumentException e)
                {
                    return false;
                }

                // The array is sized from the policy count, so the loop below fills one slot per
                // element of the sequence.
                PolicyInformation[] policies = new PolicyInformation[certPolicies.getPolicyInformation().length];
                Enumeration e = ASN1Sequence.getInstance(certPolicies.toASN1Primitive()).getObjects();
                int i = 0;
                while (e.hasMoreElements())
                {
                    Object element = e.nextElement();
                    // An element that is already a PolicyInformation is used directly, other
                    // elements are converted with getInstance, and a null element leaves a null
                    // slot.
                    policies[i++] = element instanceof PolicyInformation ? (PolicyInformation) element
                            : element != null ? PolicyInformation.getInstance(element) : null;
                }

                if (!requiredPolicyOids.isEmpty())
                {
                    boolean found = false;
                    for (i = 0; i < policies.length; i++)
                    {
                        // A single qualifier whose id, as a string from OidUtil.toId, is in
                        // requiredPolicyOids sets found, and found stays true for the rest of the
                        // search.
                        PolicyQualifierInfo[] pQInfo = OidUtil.qualifiersOf(policies[i]);
                        for (int j = 0; j < pQInfo.length; j++)
                        {
                            if (requiredPolicyOids.contains(OidUtil.toId(pQInfo[j].getPolicyQualifierId())))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    // No qualifier in any policy matched, so the certificate is rejected.
                    if (!found)
                    {
                        return false;
                    }
                }
                if (!anyPolicyOids.isEmpty())
                {
                    boolean found = false;
                    for (i = 0; i < policies.length; i++)
                    {
                        PolicyQualifierInfo[] pQInfo = OidUtil.qualifiersOf(policies[i]);
                        for (int j = 0; j < pQInfo.length; j++)
                        {
                            // The same search as above, but against each qualifier's value.
                            if (anyPolicyOids.contains(OidUtil.toId(pQInfo[j].getQualifier())))
                            {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found)
                    {
                        return false;
                    }
                }
            }
        }

        // Every criterion that was set has passed. A selector with nothing set accepts any
        // X509AttributeCertificate.
        return true;
    }

}
