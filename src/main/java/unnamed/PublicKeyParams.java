package unnamed;

import java.math.BigInteger;

public final class PublicKeyParams extends AsymmetricPublicKeyParams {
    public BigInteger y;

    /**
     * equals and hashCode both combine y with the superclass state, so equal objects produce equal
     * hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PublicKeyParams)) {
            return false;
        }
        return ((PublicKeyParams) obj).y.equals(this.y) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.y.hashCode() ^ super.hashCode();
    }

    public PublicKeyParams(BigInteger bigInteger, DhParameters2 dhParameters2) {
        super(true, dhParameters2);
        this.y = bigInteger;
    }
}
