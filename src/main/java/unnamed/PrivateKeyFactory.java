package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;

/** Reads a post-quantum private key from its PKCS#8 form (BouncyCastle's factory); a NewHope key comes back as ShortArrayValue. */
public final class PrivateKeyFactory {
    private PrivateKeyFactory() {
    }

    public static AsymmetricKeyParameter createKey(PrivateKeyInfo keyInfo) throws IOException {
        AsymmetricKeyParameter key = org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(keyInfo);
        if (key instanceof NHPrivateKeyParameters) {
            return new ShortArrayValue(((NHPrivateKeyParameters) key).getSecData());
        }
        return key;
    }
}
