package unnamed;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.endo.ECEndomorphism;

/** A point mapped through an endomorphism, kept with the endomorphism that mapped it. */
public final class EndomorphismPrecomputationInfo implements PrecomputationInfo {
    public ECEndomorphism endomorphism;
    public ECPoint mappedPoint;
}
