/*
 * Keeps an EC point with its parameter spec, normalizing the point when it has a curve and storing
 * it unchanged otherwise.
 */
package unnamed;

import org.bouncycastle.jce.spec.ECParameterSpec;

import org.bouncycastle.math.ec.ECPoint;

public final class NormalizedPoint extends ParamsKeySpec {
    public ECPoint point;

    public NormalizedPoint(ECPoint curvePoint, ECParameterSpec paramsValue) {
        super(paramsValue);
        this.point = curvePoint.getCurve() != null ? curvePoint.normalize() : curvePoint;
    }
}
