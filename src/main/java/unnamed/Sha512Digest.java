/*
 * SHA-512 on top of LongDigest. This class supplies the eight initial chaining values in reset,
 * writes the final state in doFinal, and copies state through the Memoable methods.
 */
package unnamed;

import org.bouncycastle.util.Pack;

import org.bouncycastle.util.Memoable;

public final class Sha512Digest extends LongDigest {
    public Sha512Digest() {
    }

    public Sha512Digest(Sha512Digest sha512Digest) {
        super(sha512Digest);
    }

    @Override
    public final Memoable copy() {
        return new Sha512Digest(this);
    }

    @Override
    public final void restoreState(Memoable memoable) {
        // The cast throws ClassCastException if the saved state came from a different digest type.
        copyIn((Sha512Digest) memoable);
    }

    @Override
    public final int doFinal(byte[] bArr, int i) {
        // finish pads and processes the last block. The eight 64-bit words are then written
        // big-endian, so bArr needs 64 bytes starting at offset i.
        finish();
        Pack.longToBigEndian(this.hash1, bArr, i);
        Pack.longToBigEndian(this.hash2, bArr, i + 8);
        Pack.longToBigEndian(this.hash3, bArr, i + 16);
        Pack.longToBigEndian(this.hash4, bArr, i + 24);
        Pack.longToBigEndian(this.hash5, bArr, i + 32);
        Pack.longToBigEndian(this.hash6, bArr, i + 40);
        Pack.longToBigEndian(this.hash7, bArr, i + 48);
        Pack.longToBigEndian(this.hash8, bArr, i + 56);
        // Resetting after output leaves the digest ready for a new message without a separate
        // call.
        reset();
        return 64;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final void reset() {
        super.reset();
        this.hash1 = 7640891576956012808L;
        this.hash2 = -4942790177534073029L;
        this.hash3 = 4354685564936845355L;
        this.hash4 = -6534734903238641935L;
        this.hash5 = 5840696475078001361L;
        this.hash6 = -7276294671716946913L;
        this.hash7 = 2270897969802886507L;
        this.hash8 = 6620516959819538809L;
    }
}
