package unnamed;

import org.bouncycastle.util.Memoable;

/**
 * SHA-2 64-bit word digest base: BouncyCastle's LongDigest does the buffering, padding and compression;
 * the eight chaining words are kept in hash1..hash8, which the subclass sets on reset and reads after finish.
 */
public abstract class LongDigest extends org.bouncycastle.crypto.digests.LongDigest {
    public long hash1, hash2, hash3, hash4, hash5, hash6, hash7, hash8;

    protected LongDigest() {
    }

    protected LongDigest(LongDigest other) {
        super(other);
        copyHash(other);
    }

    public abstract void restoreState(Memoable other);

    @Override
    public void reset(Memoable other) {
        restoreState(other);
    }

    protected void copyIn(LongDigest other) {
        super.copyIn(other);
        copyHash(other);
    }

    private void copyHash(LongDigest o) {
        hash1 = o.hash1; hash2 = o.hash2; hash3 = o.hash3; hash4 = o.hash4;
        hash5 = o.hash5; hash6 = o.hash6; hash7 = o.hash7; hash8 = o.hash8;
    }

    private void toState() {
        H1 = hash1; H2 = hash2; H3 = hash3; H4 = hash4; H5 = hash5; H6 = hash6; H7 = hash7; H8 = hash8;
    }

    @Override
    protected void processBlock() {
        toState();
        super.processBlock();
        hash1 = H1; hash2 = H2; hash3 = H3; hash4 = H4; hash5 = H5; hash6 = H6; hash7 = H7; hash8 = H8;
    }

    @Override
    public byte[] getEncodedState() {
        byte[] state = new byte[getEncodedStateSize()];
        toState();
        populateState(state);
        return state;
    }
}
