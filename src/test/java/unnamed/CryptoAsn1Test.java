/*
 * Checks the project's ASN.1 types against BouncyCastle, byte for byte. Each test either encodes
 * the same value with both libraries and compares the DER output, or parses BouncyCastle's DER
 * with a project type and re-encodes it unchanged. The der helper produces every reference
 * encoding. Tests share no state and can run in any order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.ocsp.CertID;
import org.bouncycastle.asn1.ocsp.CertStatus;
import org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers;
import org.bouncycastle.asn1.ocsp.ResponderID;
import org.bouncycastle.asn1.ocsp.ResponseData;
import org.bouncycastle.asn1.ocsp.SingleResponse;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.DERVideotexString;
import org.bouncycastle.asn1.DERVisibleString;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralSubtree;
import org.bouncycastle.asn1.x509.NameConstraints;
import org.bouncycastle.asn1.x9.X9Curve;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.junit.Test;

public class CryptoAsn1Test {
    /**
     * Converting to the primitive first lets wrapper types such as CertID or NameConstraints
     * encode like the structure they represent. DER allows exactly one byte form per value, which
     * is what makes array comparison a valid equality test.
     */
    private static byte[] der(org.bouncycastle.asn1.ASN1Encodable value) throws Exception {
        return value.toASN1Primitive().getEncoded(ASN1Encoding.DER);
    }

    @Test
    public void primitivesEncodeAsBouncyCastleDoes() throws Exception {
        // The three identifiers cover a first arc of 1, a first arc of 2 whose second arc 999
        // combines to 1079, and multi-byte arcs such as 10045 and 311. All of these need base-128
        // continuation bytes in DER.
        for (String oid : new String[]{"1.2.840.10045.1.1", "2.999.3", "1.3.6.1.4.1.311.21.20"}) {
            assertArrayEquals(oid, der(new ASN1ObjectIdentifier(oid)), new ObjectIdentifier(oid).getEncoded());
            // This is the reverse direction: BouncyCastle's bytes go through
            // Asn1Primitive.fromByteArray and are cast to ObjectIdentifier. The dotted string must
            // come back exactly as given.
            assertEquals(oid, ((ObjectIdentifier) Asn1Primitive.fromByteArray(der(new ASN1ObjectIdentifier(oid)))).identifier);
        }
        byte[] text = "Visible text".getBytes("US-ASCII");
        assertArrayEquals(der(new DERVisibleString("Visible text")), new DerVisibleText(text).getEncoded());
        assertArrayEquals(der(new DERVideotexString(text)), new DerOctetString2(text).getEncoded());
        // BouncyCastle's second argument counts the unused trailing bits of the last byte. So 0xa0
        // with 5 leaves the three significant bits 101, and TaggedBytes must produce the same
        // bytes from the same pair.
        assertArrayEquals(der(new DERBitString(new byte[]{(byte) 0xa0}, 5)),
                new TaggedBytes(new byte[]{(byte) 0xa0}, 5).getEncoded());
        // encodedLength must agree with the real output length. Here it is checked for the 12
        // bytes of "Visible text" with 0 as the second argument.
        assertEquals(new TaggedBytes(text, 0).encodedLength(), new TaggedBytes(text, 0).getEncoded().length);
    }

    @Test
    public void crlNumberWithExplicitTagsMatchesBouncyCastle() throws Exception {
        // This value exceeds the int range and needs 41 bits, so its magnitude takes six bytes.
        BigInteger number = new BigInteger("1234567890123");
        // The constructor takes (number, reason, identifier), but the reference below places the
        // identifier under tag [0] and the reason under tag [1]. The encoder must reorder them.
        byte[] ours = new CrlNumberExtension(number, new CrlReason(1), new ObjectIdentifier("1.2.3.4")).getEncoded();

        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(1));
        // asUnsignedByteArray gives the magnitude with no leading sign byte, so the octet string
        // holds only the significant bytes.
        v.add(new DEROctetString(org.bouncycastle.util.BigIntegers.asUnsignedByteArray(number)));
        // The true flag selects explicit tagging: the [0] tag wraps the complete OID encoding
        // rather than replacing its universal tag.
        v.add(new DERTaggedObject(true, 0, new ASN1ObjectIdentifier("1.2.3.4")));
        v.add(new DERTaggedObject(true, 1, new ASN1Enumerated(1)));
        assertArrayEquals(der(new DERSequence(v)), ours);
        // With only a number, the extension must encode as a bare INTEGER rather than a sequence.
        assertArrayEquals(der(new ASN1Integer(number)), new CrlNumberExtension(number).getEncoded());
    }

    @Test
    public void nameConstraintsWithImplicitTagsRoundTrip() throws Exception {
        // One permitted subtree and two excluded ones give the parse distinct counts, so a swap of
        // the two implicitly tagged lists would fail the assertions.
        GeneralSubtree[] permitted = {new GeneralSubtree(new GeneralName(GeneralName.dNSName, "example.com"))};
        GeneralSubtree[] excluded = {new GeneralSubtree(new GeneralName(GeneralName.dNSName, "bad.example.com")),
                new GeneralSubtree(new GeneralName(GeneralName.rfc822Name, "x@example.com"))};
        byte[] encoded = der(new NameConstraints(permitted, excluded));

        // TaggedArraySequence has to tell the lists apart by their context tags alone, since
        // implicit tagging hides the SEQUENCE tag.
        TaggedArraySequence parsed = new TaggedArraySequence(Asn1Collection.getInstance(encoded));
        assertEquals(1, parsed.first.length);
        assertEquals(2, parsed.second.length);
        // Re-encoding must reproduce the input exactly, so subtree order and tags survive the
        // parse.
        assertArrayEquals(encoded, parsed.getEncoded());
    }

    @Test
    public void sequencesParseAndReEncodeUnchanged() throws Exception {
        ASN1EncodableVector inner = new ASN1EncodableVector();
        inner.add(new ASN1Integer(5));
        inner.add(new ASN1Integer(2));
        inner.add(new ASN1Integer(9));
        // The input is an outer sequence of INTEGER 1 and an inner sequence 5, 2, 9. The
        // assertions read 5 back as count and 9 as maximum.
        byte[] triple = der(new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{new ASN1Integer(1), new DERSequence(inner)}));
        IntTripleSequence parsed = new IntTripleSequence(Asn1Collection.getInstance(triple));
        assertEquals(5, parsed.count);
        assertEquals(9, parsed.maximum);
        assertArrayEquals(triple, parsed.getEncoded());

        byte[] pair = der(new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                new ASN1ObjectIdentifier("1.3.6.1.5.5.7.48.1.1"), new DEROctetString(new byte[]{1, 2, 3})}));
        ObjectPairSequence bytes = ObjectPairSequence.getInstance(pair);
        // matches is given a freshly built identifier, so the comparison goes by value, not by
        // instance.
        assertTrue(bytes.first.matches(new ObjectIdentifier("1.3.6.1.5.5.7.48.1.1")));
        assertArrayEquals(pair, bytes.getEncoded());
        // Two separate parses of the same bytes must be equal, which requires content-based
        // equals.
        assertEquals(bytes, ObjectPairSequence.getInstance(pair));
    }

    @Test
    public void ocspResponseDataRoundTripsForBothResponderForms() throws Exception {
        ASN1GeneralizedTime produced = new ASN1GeneralizedTime("20261216101500Z");
        // The CertID uses SHA-1 with 20-byte zero hashes, matching SHA-1's output size. The
        // no-argument CertStatus is the good status.
        SingleResponse single = new SingleResponse(new CertID(new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE),
                new DEROctetString(new byte[20]), new DEROctetString(new byte[20]), new ASN1Integer(7)),
                new CertStatus(), produced, null, (Extensions) null);
        Extensions nonce = new Extensions(new org.bouncycastle.asn1.x509.Extension(
                OCSPObjectIdentifiers.id_pkix_ocsp_nonce, false, new DEROctetString(new byte[]{9, 9})));

        // This is the by-key responder form, built with the constructor that takes no version, so
        // no version field appears in the DER.
        byte[] byKey = der(new ResponseData(new ResponderID(new DEROctetString(new byte[20])), produced,
                new DERSequence(single), (Extensions) null));
        ExtensionEntry keyed = ExtensionEntry.getInstance(byKey);
        // This form has neither a version field nor extensions. The by-name form below has both,
        // and there critical reads true.
        assertFalse(keyed.critical);
        assertArrayEquals(new byte[20], keyed.requestSource.keyHash.value);
        assertArrayEquals(byKey, keyed.getEncoded());

        // Passing version 1 explicitly writes the tagged version field, which startDate reads back
        // as 1. The nonce extension is added as well.
        byte[] byName = der(new ResponseData(new ASN1Integer(1), new ResponderID(new X500Name("CN=Responder")), produced,
                new DERSequence(single), nonce));
        ExtensionEntry named = ExtensionEntry.getInstance(byName);
        assertTrue(named.critical);
        assertEquals(1, named.startDate.getValue());
        // In the by-name form, requestSource.name must encode exactly as BouncyCastle's X500Name.
        assertArrayEquals(der(new X500Name("CN=Responder")), named.requestSource.name.getEncoded());
        assertArrayEquals(byName, named.getEncoded());
    }

    @Test
    public void x9CurveEncodingMatchesBouncyCastle() throws Exception {
        ECCurve curve = CustomNamedCurves.getByName("secp256r1").getCurve();
        byte[] seed = {1, 2, 3, 4, 5};
        // BouncyCastle's X9Curve encoding of the curve coefficients plus the seed bit string is
        // the reference that PublicKeyInfo must reproduce.
        assertArrayEquals(der(new X9Curve(curve, seed)), new PublicKeyInfo(curve, seed).getEncoded());
    }
}
