/*
 * Uses RandomPadding in the two modes selected by its constructor argument. With 1 it is compared
 * against X923Padding initialised without a random source. With 0 it pads AES blocks in
 * PaddedBufferedBlockCipher for an encrypt-and-decrypt round trip.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.paddings.X923Padding;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

public class CryptoPaddingTest {
    @Test
    public void x923PaddingWithoutRandomMatchesBouncyCastle() throws Exception {
        byte[] ours = new byte[16];
        byte[] theirs = new byte[16];
        RandomPadding padding = new RandomPadding(1);
        // X923Padding given a null random source writes zero pad bytes, and RandomPadding must do
        // the same.
        padding.init(null);
        X923Padding reference = new X923Padding();
        reference.init(null);
        // Padding from offset 10 in a 16-byte block adds 6 bytes: five zeros, then a final byte
        // holding 6.
        assertEquals(reference.addPadding(theirs, 10), padding.addPadding(ours, 10));
        assertArrayEquals(theirs, ours);
        // padCount reads the count back from the last byte.
        assertEquals(6, padding.padCount(ours));
    }

    @Test
    public void iso10126PaddingRoundTripsThroughAes() throws Exception {
        // The 21-byte message is one full 16-byte block plus 5 bytes, so padding adds 11 bytes and
        // the ciphertext is 32 bytes.
        byte[] message = "twenty-one bytes long".getBytes("US-ASCII");
        KeyParameter key = new KeyParameter(new byte[16]);
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new AESEngine(), new RandomPadding(0));
        cipher.init(true, key);
        byte[] encrypted = new byte[cipher.getOutputSize(message.length)];
        int n = cipher.processBytes(message, 0, message.length, encrypted, 0);
        n += cipher.doFinal(encrypted, n);
        assertEquals(32, n);

        cipher.init(false, key);
        // getOutputSize gives an upper bound, so only the first m bytes are copied out afterwards.
        byte[] decrypted = new byte[cipher.getOutputSize(n)];
        int m = cipher.processBytes(encrypted, 0, n, decrypted, 0);
        m += cipher.doFinal(decrypted, m);
        // The pad bytes are random, but the final count byte still lets decryption remove exactly
        // 11 bytes.
        assertEquals(message.length, m);
        byte[] plain = new byte[m];
        System.arraycopy(decrypted, 0, plain, 0, m);
        assertArrayEquals(message, plain);
    }
}
