package unnamed;

import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.util.Memoable;

/**
 * Byte-buffering digest base (BouncyCastle's GeneralDigest) under the short member names that MD4Digest
 * overrides: h = processWord, g = processLength, f = processBlock, e = finish, d = copyIn, a/b = Memoable copy/reset.
 */
public abstract class e61 extends GeneralDigest implements Memoable {
    protected e61() {
    }

    protected e61(e61 other) {
        super(other);
    }

    public abstract Memoable a();

    public abstract void b(Memoable other);

    public abstract void h(byte[] in, int inOff);

    public abstract void g(long bitLength);

    public abstract void f();

    public final void e() {
        finish();
    }

    public final void d(e61 other) {
        copyIn(other);
    }

    @Override
    protected final void processWord(byte[] in, int inOff) {
        h(in, inOff);
    }

    @Override
    protected final void processLength(long bitLength) {
        g(bitLength);
    }

    @Override
    protected final void processBlock() {
        f();
    }

    @Override
    public final Memoable copy() {
        return a();
    }

    @Override
    public final void reset(Memoable other) {
        b(other);
    }
}
