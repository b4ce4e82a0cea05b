package unnamed;

import org.bouncycastle.crypto.agreement.ECDHCBasicAgreement;

/** Cofactor EC Diffie-Hellman (BouncyCastle's ECDHCBasicAgreement); the kind argument is kept as given. */
public final class DhAgreement extends ECDHCBasicAgreement {
    public final int kind;

    public DhAgreement(int kind) {
        this.kind = kind;
    }
}
