/*
 * Key parameters constructed with the private flag false. They hold y, and equality and hashing
 * combine y with the superclass's own checks.
 */
package unnamed;

import org.bouncycastle.crypto.params.DHKeyParameters;

import org.bouncycastle.crypto.params.DHParameters;

import java.math.BigInteger;

public final class PublicKeyParams extends DHKeyParameters {
    public BigInteger y;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PublicKeyParams)) {
            return false;
        }
        return ((PublicKeyParams) obj).y.equals(this.y) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // XOR-ing y's hash with the superclass hash keeps equal objects hashing equal, since
        // equals requires both parts to match.
        return this.y.hashCode() ^ super.hashCode();
    }

    public PublicKeyParams(BigInteger bigInteger, DHParameters dhParameters2) {
        super(false, dhParameters2);
        this.y = bigInteger;
    }
}
