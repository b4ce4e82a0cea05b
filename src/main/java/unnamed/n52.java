package unnamed;

import org.bouncycastle.util.Memoable;

/** BouncyCastle's Memoable under the short name that MD4Digest uses. */
public interface n52 extends Memoable {
}
