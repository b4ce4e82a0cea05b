/*
 * Holds an elliptic-curve point paired with its domain parameters, normalizing the point against
 * their curve.
 */
package unnamed;

import org.bouncycastle.math.ec.ECPoint;

public final class DomainParamsHolder extends KeyParameters {
  public final ECPoint q;

  public DomainParamsHolder(final ECPoint q, final DomainParameters p) {
    super(false, p);
    this.q = DomainParameters.normalizePoint(p.curve, q);
  }
}
