/*
 * Runs three independent checks. PemCertificateWriter must produce the same text as BouncyCastle's
 * PemWriter. NHPrivateKey must re-encode a NewHope PKCS#8 structure unchanged and survive Java
 * serialization with equals and hashCode intact. MatchPredicate must apply each selection
 * criterion to CertificatePair objects.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.security.SecureRandom;
import java.util.Collections;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.pqc.crypto.newhope.NHKeyPairGenerator;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.io.pem.PemHeader;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemWriter;
import org.junit.Test;

public class CryptoKeysTest {
    @Test
    public void pemOutputMatchesBouncyCastlesWriter() throws Exception {
        byte[] content = new byte[100];
        // 100 random bytes encode to more than 64 base64 characters, so line wrapping must match
        // as well.
        new SecureRandom().nextBytes(content);
        // The header means the header line and the blank line after it must also match.
        PemObject pem = new PemObject("CERTIFICATE",
                Collections.singletonList(new PemHeader("Proc-Type", "4,CRYPT")), content);

        StringWriter ours = new StringWriter();
        // Closing the writer flushes its buffer into the StringWriter before the comparison.
        try (PemCertificateWriter writer = new PemCertificateWriter(ours)) {
            writer.writeCertificate(pem);
        }
        StringWriter theirs = new StringWriter();
        try (PemWriter writer = new PemWriter(theirs)) {
            writer.writeObject(pem);
        }
        assertEquals(theirs.toString(), ours.toString());
    }

    @Test
    public void newHopePrivateKeyEncodesAndSerializesAsPkcs8() throws Exception {
        NHKeyPairGenerator generator = new NHKeyPairGenerator();
        generator.init(new KeyGenerationParameters(new SecureRandom(), 1024));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        PrivateKeyInfo info = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate());

        NHPrivateKey key = new NHPrivateKey(info);
        assertArrayEquals(info.getEncoded(), key.getEncoded());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(key);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            NHPrivateKey read = (NHPrivateKey) in.readObject();
            // The deserialized key is a separate object, so equality and hash code must come from
            // content.
            assertEquals(key, read);
            assertEquals(key.hashCode(), read.hashCode());
        }
    }

    @Test
    public void certificatePairSelectorAppliesEachCriterion() throws Exception {
        CertificatePair empty = new CertificatePair(new CertificatePairStructure(null, null));
        MatchPredicate selector = new MatchPredicate();
        // With no criteria set, any CertificatePair matches and any other type is rejected.
        assertTrue(selector.matches(empty));
        assertFalse(selector.matches("not a pair"));

        // expected is a distinct pair built from the same nulls, and the match still succeeds.
        selector.expected = new CertificatePair(new CertificatePairStructure(null, null));
        assertTrue(selector.matches(empty));

        // This matcher rejects only null, and clone returns the same instance.
        selector.aMatcher = new Matchable<Object>() {
            @Override
            public Object clone() {
                return this;
            }

            @Override
            public boolean matches(Object obj) {
                return obj != null;
            }
        };
        // With the matcher set, the empty pair stops matching.
        assertFalse(selector.matches(empty));
        // The clone keeps the matcher and gives the same result.
        assertFalse(((MatchPredicate) selector.clone()).matches(empty));
    }
}
