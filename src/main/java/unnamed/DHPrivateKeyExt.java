package unnamed;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DHPrivateKeyExt
        extends DHKeyBase, DHPrivateKey {
    /**
     * Redeclared here so the combined type exposes the private value X directly.
     */
    @Override
    BigInteger getX();
}
