package unnamed;

import java.math.BigInteger;

/** The private key an EcVkoAgreement multiplies by. */
public final class EcVkoKeyParams extends EcPrivateKeyParams {
    public EcVkoKeyParams(BigInteger privateValue, DomainParameters parameters) {
        super(privateValue, parameters);
    }
}
