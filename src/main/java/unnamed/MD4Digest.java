/*
 * Computes the 16-byte MD4 hash on Bouncy Castle's GeneralDigest, which buffers input and calls
 * processWord for each 4-byte group, then processLength and a final processBlock during finish.
 * Words are read little-endian into blockWords, and the sixteenth word triggers processBlock,
 * which runs three 16-step rounds on copies of the chaining state and adds the results back.
 * doFinal writes the four state words little-endian and then resets, so one instance can hash
 * message after message. copy and reset(Memoable) both go through copyState, so a saved state can
 * be restored mid-message.
 */
package unnamed;

import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.util.Memoable;

/**
 * implementation of MD4.
 */
public final class MD4Digest extends GeneralDigest {
    /**
     * Four 32-bit state words give 16 output bytes.
     */
    private static final int DIGEST_LENGTH = 16;

    /**
     * Chaining variables: reset sets them to the initial values, and each processed block adds to
     * them.
     */
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;

    /**
     * Message words of the current block; unfilled entries must stay zero for the padding to work.
     */
    public int[] blockWords = new int[16];

    /**
     * Count of words filled in blockWords, from 0 to 15 between calls.
     */
    public int bufferOffset;

    public MD4Digest() {
        reset();
    }

    /**
     * Copy constructor.  This will copy the state of the provided
     * message digest.
     */
    public MD4Digest(MD4Digest t) {
        super(t);

        // copyState calls copyIn again, so the GeneralDigest part is copied twice with the same
        // values.
        copyState(t);
    }

    @Override
    public Memoable copy() {
        return new MD4Digest(this);
    }

    @Override
    public void reset(Memoable other) {
        // Throws ClassCastException when other is not an MD4Digest.
        MD4Digest d = (MD4Digest) other;

        copyState(d);
    }

    @Override
    public String getAlgorithmName() {
        return "MD4";
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    /*
     * G function of round 2: the bitwise majority of the three words.
     */
    public final int majority(int x, int y, int z) {
        // Each result bit is set when at least two inputs have it: majority(0b1100, 0b1010,
        // 0b0110) is 0b1110.
        return (x & y) | (x & z) | (y & z);
    }

    @Override
    public void processWord(byte[] in, int inOff) {
        // Little-endian: input bytes 01 02 03 04 give the word 0x04030201.
        int n = in[inOff] & 0xff;
        n |= (in[inOff + 1] & 0xff) << 8;
        n |= (in[inOff + 2] & 0xff) << 16;
        n |= (in[inOff + 3] & 0xff) << 24;

        blockWords[bufferOffset++] = n;

        // A full block of 16 words is compressed at once; processBlock also sets bufferOffset back to 0, so
        // it never stays at 16.
        if (bufferOffset == 16) {
            processBlock();
        }
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        // finish pads the message and processes the length block, leaving the final state in
        // stateA to stateD.
        finish();

        // out needs 16 bytes from outOff, and each word is written least significant byte first.
        packInt(stateA, out, outOff);
        packInt(stateB, out, outOff + 4);
        packInt(stateC, out, outOff + 8);
        packInt(stateD, out, outOff + 12);

        // Resetting here lets the next message start from the initial values without a separate
        // call.
        reset();

        return DIGEST_LENGTH;
    }

    /**
     * reset the chaining variables to the IV values.
     */
    @Override
    public void reset() {
        super.reset();

        stateA = 0x67452301;
        stateB = 0xefcdab89;
        stateC = 0x98badcfe;
        stateD = 0x10325476;

        bufferOffset = 0;

        // Clears leftover words so processLength can rely on zeros in the unfilled positions.
        for (int i = 0; i != blockWords.length; i++) {
            blockWords[i] = 0;
        }
    }

    @Override
    public void processBlock() {
        // Rounds work on local copies; the fields change only at the end, when the round results
        // are added back.
        int a = stateA;
        int b = stateB;
        int c = stateC;
        int d = stateD;

        // Round 1 - F cycle, 16 times.
        a = rotateLeft(a + ((b & c) | (~b & d)) + blockWords[0], 3);
        d = rotateLeft(d + ((a & b) | (~a & c)) + blockWords[1], 7);
        c = rotateLeft(c + ((d & a) | (~d & b)) + blockWords[2], 11);
        b = rotateLeft(b + ((c & d) | (~c & a)) + blockWords[3], 19);
        a = rotateLeft(a + ((b & c) | (~b & d)) + blockWords[4], 3);
        d = rotateLeft(d + ((a & b) | (~a & c)) + blockWords[5], 7);
        c = rotateLeft(c + ((d & a) | (~d & b)) + blockWords[6], 11);
        b = rotateLeft(b + ((c & d) | (~c & a)) + blockWords[7], 19);
        a = rotateLeft(a + ((b & c) | (~b & d)) + blockWords[8], 3);
        d = rotateLeft(d + ((a & b) | (~a & c)) + blockWords[9], 7);
        c = rotateLeft(c + ((d & a) | (~d & b)) + blockWords[10], 11);
        b = rotateLeft(b + ((c & d) | (~c & a)) + blockWords[11], 19);
        a = rotateLeft(a + ((b & c) | (~b & d)) + blockWords[12], 3);
        d = rotateLeft(d + ((a & b) | (~a & c)) + blockWords[13], 7);
        c = rotateLeft(c + ((d & a) | (~d & b)) + blockWords[14], 11);
        b = rotateLeft(b + ((c & d) | (~c & a)) + blockWords[15], 19);

        // Round 2 - G cycle, 16 times.
        a = rotateLeft(a + majority(b, c, d) + blockWords[0] + 0x5a827999, 3);
        d = rotateLeft(d + majority(a, b, c) + blockWords[4] + 0x5a827999, 5);
        c = rotateLeft(c + majority(d, a, b) + blockWords[8] + 0x5a827999, 9);
        b = rotateLeft(b + majority(c, d, a) + blockWords[12] + 0x5a827999, 13);
        a = rotateLeft(a + majority(b, c, d) + blockWords[1] + 0x5a827999, 3);
        d = rotateLeft(d + majority(a, b, c) + blockWords[5] + 0x5a827999, 5);
        c = rotateLeft(c + majority(d, a, b) + blockWords[9] + 0x5a827999, 9);
        b = rotateLeft(b + majority(c, d, a) + blockWords[13] + 0x5a827999, 13);
        a = rotateLeft(a + majority(b, c, d) + blockWords[2] + 0x5a827999, 3);
        d = rotateLeft(d + majority(a, b, c) + blockWords[6] + 0x5a827999, 5);
        c = rotateLeft(c + majority(d, a, b) + blockWords[10] + 0x5a827999, 9);
        b = rotateLeft(b + majority(c, d, a) + blockWords[14] + 0x5a827999, 13);
        a = rotateLeft(a + majority(b, c, d) + blockWords[3] + 0x5a827999, 3);
        d = rotateLeft(d + majority(a, b, c) + blockWords[7] + 0x5a827999, 5);
        c = rotateLeft(c + majority(d, a, b) + blockWords[11] + 0x5a827999, 9);
        b = rotateLeft(b + majority(c, d, a) + blockWords[15] + 0x5a827999, 13);

        // Round 3 - H cycle, 16 times.
        a = rotateLeft(a + (b ^ c ^ d) + blockWords[0] + 0x6ed9eba1, 3);
        d = rotateLeft(d + (a ^ b ^ c) + blockWords[8] + 0x6ed9eba1, 9);
        c = rotateLeft(c + (d ^ a ^ b) + blockWords[4] + 0x6ed9eba1, 11);
        b = rotateLeft(b + (c ^ d ^ a) + blockWords[12] + 0x6ed9eba1, 15);
        a = rotateLeft(a + (b ^ c ^ d) + blockWords[2] + 0x6ed9eba1, 3);
        d = rotateLeft(d + (a ^ b ^ c) + blockWords[10] + 0x6ed9eba1, 9);
        c = rotateLeft(c + (d ^ a ^ b) + blockWords[6] + 0x6ed9eba1, 11);
        b = rotateLeft(b + (c ^ d ^ a) + blockWords[14] + 0x6ed9eba1, 15);
        a = rotateLeft(a + (b ^ c ^ d) + blockWords[1] + 0x6ed9eba1, 3);
        d = rotateLeft(d + (a ^ b ^ c) + blockWords[9] + 0x6ed9eba1, 9);
        c = rotateLeft(c + (d ^ a ^ b) + blockWords[5] + 0x6ed9eba1, 11);
        b = rotateLeft(b + (c ^ d ^ a) + blockWords[13] + 0x6ed9eba1, 15);
        a = rotateLeft(a + (b ^ c ^ d) + blockWords[3] + 0x6ed9eba1, 3);
        d = rotateLeft(d + (a ^ b ^ c) + blockWords[11] + 0x6ed9eba1, 9);
        c = rotateLeft(c + (d ^ a ^ b) + blockWords[7] + 0x6ed9eba1, 11);
        b = rotateLeft(b + (c ^ d ^ a) + blockWords[15] + 0x6ed9eba1, 15);

        // Java int addition wraps modulo 2^32, which is the addition MD4 uses.
        stateA += a;
        stateB += b;
        stateC += c;
        stateD += d;

        // reset the offset and clean out the word buffer.
        bufferOffset = 0;
        // The zeroing matters: processLength writes only words 14 and 15 and relies on every other unfilled
        // word already being zero.
        for (int i = 0; i != blockWords.length; i++) {
            blockWords[i] = 0;
        }
    }

    /*
     * rotate int x left n bits.
     */
    public final int rotateLeft(int x, int n) {
        // Every call here uses n from 3 to 19; for example, rotateLeft(0x80000001, 3) is
        // 0x0000000C.
        return (x << n) | (x >>> (32 - n));
    }

    @Override
    public void processLength(long l) {
        // The two length words need slots 14 and 15; with 15 words filled, that block is
        // compressed first and the length goes into a fresh, zeroed block, while 14 filled words
        // still fit.
        if (bufferOffset > 14) {
            processBlock();
        }

        // The bit count is split across two words, low half in word 14 and high half in word 15.
        blockWords[14] = (int) (l & 0xffffffff);
        blockWords[15] = (int) (l >>> 32);
    }

    public final void packInt(int n, byte[] b, int off) {
        // Little-endian output: 0x04030201 is written as bytes 01 02 03 04.
        b[off] = (byte) n;
        b[off + 1] = (byte) (n >>> 8);
        b[off + 2] = (byte) (n >>> 16);
        b[off + 3] = (byte) (n >>> 24);
    }

    public final void copyState(MD4Digest d) {
        // copyIn copies GeneralDigest's partial-word buffer and byte count before the MD4-specific
        // fields.
        copyIn(d);

        stateA = d.stateA;
        stateB = d.stateB;
        stateC = d.stateC;
        stateD = d.stateD;

        // All 16 words are copied, including the zeros beyond bufferOffset that the padding
        // depends on.
        System.arraycopy(d.blockWords, 0, blockWords, 0, d.blockWords.length);

        bufferOffset = d.bufferOffset;
    }
}
