package unnamed;

import org.bouncycastle.crypto.params.ECKeyParameters;

/** An EC key's parameters (BouncyCastle's ECKeyParameters) with the domain parameters as a field. */
public class KeyParameters extends ECKeyParameters {
    public final DomainParameters parameters;
    public final DomainParameters domainParameters;

    protected KeyParameters(boolean isPrivate, DomainParameters parameters) {
        super(isPrivate, parameters);
        this.parameters = parameters;
        this.domainParameters = parameters;
    }
}
