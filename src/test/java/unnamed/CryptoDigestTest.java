/*
 * Tests the project's MD4Digest and Sha512Digest through BouncyCastle's Digest interface using the
 * hash helper. MD4 is checked against fixed known answers for "abc" and an 80-digit string.
 * SHA-512 is checked against a fixed answer and against BouncyCastle's SHA512Digest over 300
 * bytes, including a copy taken partway through the message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class CryptoDigestTest {
    /**
     * The helper makes one update call, then doFinal into a buffer sized by getDigestSize.
     */
    private static byte[] hash(Digest digest, byte[] data) {
        digest.update(data, 0, data.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    @Test
    public void md4MatchesTheRfc1320Vectors() {
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(Hex.decode("a448017aaf21d8525fc10ae87aa6729d"), hash(new MD4Digest(), abc));
        // At 80 bytes the input is longer than MD4's 64-byte block, so padding falls into the
        // second block.
        byte[] digits = "12345678901234567890123456789012345678901234567890123456789012345678901234567890"
                .getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(Hex.decode("e33b4ddc9c38f2199c3e7b164fcc0536"), hash(new MD4Digest(), digits));
    }

    @Test
    public void sha512MatchesTheStandardVectorAndBouncyCastleAcrossBlocks() {
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(Hex.decode("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f"), hash(new Sha512Digest(), abc));

        // i·7 wraps when cast to byte. The 300 bytes make two full 128-byte blocks plus 44 bytes.
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        Sha512Digest digest = new Sha512Digest();
        // 150 bytes is one full block plus 22 buffered bytes, so the copy must carry the partial
        // buffer and the byte count as well as the chaining state.
        digest.update(data, 0, 150);
        // a copy taken mid-message continues from the same state
        Sha512Digest copy = (Sha512Digest) digest.copy();
        digest.update(data, 150, 150);
        byte[] out = new byte[64];
        digest.doFinal(out, 0);
        assertArrayEquals(hash(new SHA512Digest(), data), out);
        // The copy continues on its own from the 150-byte state. Reusing out is fine because
        // doFinal overwrites all 64 bytes.
        copy.update(data, 150, 150);
        copy.doFinal(out, 0);
        assertArrayEquals(hash(new SHA512Digest(), data), out);
    }
}
