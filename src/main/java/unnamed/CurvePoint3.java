package unnamed;

// Curve point whose y field holds the lambda coordinate, with a single projective z coordinate.
public final class CurvePoint3 extends CurvePoint.BinaryPoint {

    /**
     * Builds an affine point whose z defaults inside the superclass; y must already hold lambda,
     * except when x is zero.
     */
    public CurvePoint3(AbstractCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    /**
     * zs holds the single projective z; x and y are taken as already scaled by it.
     */
    public CurvePoint3(AbstractCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /**
     * Computes 2*this + other in one pass, but only when other is normalized (z one) and x2 is
     * non-zero; otherwise it falls back to twice().add(other).
     */
    @Override
    public final CurvePoint twicePlus(CurvePoint other) {
        if (this.isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this.twice();
        }
        AbstractCurve curve = this.curve;
        ECFieldElement x1 = this.x;
        // A point with x zero doubles to infinity, so 2*this + other is just other.
        if (x1.isZero()) {
            return other;
        }
        ECFieldElement x2 = other.x;
        ECFieldElement z2 = other.getZ();
        if (x2.isZero() || !z2.isOne()) return this.twice().add(other);
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = other.y;
        ECFieldElement x1Squared = x1.square();
        ECFieldElement l1Squared = l1.square();
        ECFieldElement z1Squared = z1.square();
        ECFieldElement l1z1 = l1.multiply(z1);
        ECFieldElement t = curve.coefficientA.multiply(z1Squared).add(l1Squared).add(l1z1);
        ECFieldElement l2PlusOne = l2.addOne();
        ECFieldElement aTerm = curve.coefficientA.add(l2PlusOne).multiply(z1Squared).add(l1Squared).multiplyPlusProduct(t, x1Squared, z1Squared);
        ECFieldElement x2z1Squared = x2.multiply(z1Squared);
        ECFieldElement bTerm = x2z1Squared.add(t).square();
        // Zero bTerm means 2*this shares other's x: equal points give other.twice(), opposite
        // points give infinity.
        if (bTerm.isZero()) {
            if (aTerm.isZero()) {
                return other.twice();
            }
            return curve.getInfinity();
        }
        // A zero x result is the point (0, sqrt(b)), whose y field holds plain y rather than
        // lambda.
        if (aTerm.isZero()) {
            CurvePoint3 curvePoint3 = new CurvePoint3(curve, aTerm, curve.coefficientB.sqrt());
            return curvePoint3;
        }
        ECFieldElement x3 = aTerm.square().multiply(x2z1Squared);
        ECFieldElement z3 = aTerm.multiply(bTerm).multiply(z1Squared);
        ECFieldElement sumSquared = aTerm.add(bTerm).square();
        ECFieldElement l3 = sumSquared.multiplyPlusProduct(t, l2PlusOne, z3);
        CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, l3, new ECFieldElement[]{z3});
        return curvePoint3;
    }

    @Override
    public final CurvePoint add(CurvePoint curvePoint) {
        if (this.isInfinity()) {
            return curvePoint;
        }
        if (curvePoint.isInfinity()) {
            return this;
        }
        AbstractCurve curve = this.curve;
        ECFieldElement x1 = this.x;
        ECFieldElement x2 = curvePoint.x;
        // The only point with x zero is its own negative, so two of them sum to infinity;
        // otherwise swap so the general path runs on the point with non-zero x.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return curvePoint.add(this);
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        ECFieldElement l2 = curvePoint.y;
        ECFieldElement z2 = curvePoint.getZ();
        boolean z1IsOne = z1.isOne();
        ECFieldElement u2;
        ECFieldElement s2;
        // Scale each side by the other's z so both operands share a denominator; the multiply is
        // skipped when z is one.
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        ECFieldElement s1;
        if (!z2IsOne) {
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        ECFieldElement aTerm = s1.add(s2);
        ECFieldElement bTerm = x1.add(u2);
        // Equal x after scaling: equal lambdas mean the same point (double it), different ones
        // mean opposite points.
        if (bTerm.isZero()) {
            if (aTerm.isZero()) {
                return this.twice();
            }
            return curve.getInfinity();
        }
        ECFieldElement x3;
        ECFieldElement l3;
        ECFieldElement z3;
        // With x2 zero, other's y field is its plain y, so this branch uses affine formulas on the
        // normalized point.
        if (x2.isZero()) {
            CurvePoint normalized = this.normalize();
            ECFieldElement normalizedX = normalized.x;
            ECFieldElement normalizedY = normalized.getYCoord();
            ECFieldElement lambda = normalizedY.add(l2).divide(normalizedX);
            x3 = ResponseErrorHandler.combineThree(lambda, lambda, normalizedX).add(curve.coefficientA);
            if (x3.isZero()) {
                CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, curve.coefficientB.sqrt());
                return curvePoint3;
            }
            l3 = lambda.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            // This branch always returns an affine point (z one).
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            ECFieldElement bSquared = bTerm.square();
            ECFieldElement au1 = aTerm.multiply(x1);
            ECFieldElement au2 = aTerm.multiply(u2);
            x3 = au1.multiply(au2);
            // A zero x3 again yields (0, sqrt(b)) in plain-y form.
            if (x3.isZero()) {
                CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, curve.coefficientB.sqrt());
                return curvePoint3;
            }
            ECFieldElement abz2 = aTerm.multiply(bSquared);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            l3 = au2.add(bSquared).squarePlusProduct(abz2, l1.add(z1));
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, l3, new ECFieldElement[]{z3});
        return curvePoint3;
    }

    @Override
    public final CurvePoint detach() {
        // The copy has no curve and only affine coordinates.
        CurvePoint3 curvePoint3 = new CurvePoint3(null, this.getAffineX(), this.getAffineY());
        return curvePoint3;
    }

    @Override
    public final boolean getCompressionBit() {
        ECFieldElement x1 = this.x;
        // The point with x zero always reports false.
        if (x1.isZero()) {
            return false;
        }
        if (this.y.testBitZero() != x1.testBitZero()) return true;
        return false;
    }

    // y holds lambda; the y coordinate is (lambda + x) * x, divided by z unless z is one
    @Override
    public final ECFieldElement getYCoord() {
        ECFieldElement x1 = this.x;
        ECFieldElement lambda = this.y;
        // At infinity or with x zero the field already holds plain y.
        if (this.isInfinity() || x1.isZero()) {
            return lambda;
        }
        ECFieldElement y1 = lambda.add(x1).multiply(x1);
        ECFieldElement z1 = this.zs[0];
        if (z1.isOne()) return y1;
        return y1.divide(z1);
    }

    @Override
    public final CurvePoint negate() {
        if (this.isInfinity()) {
            return this;
        }
        ECFieldElement x1 = this.x;
        // The point with x zero is its own negative.
        if (x1.isZero()) {
            return this;
        }
        ECFieldElement lambda = this.y;
        ECFieldElement z1 = this.zs[0];
        // Negation adds z to lambda, which is lambda + 1 in affine form; x and z stay the same.
        CurvePoint3 curvePoint = new CurvePoint3(this.curve, x1, lambda.add(z1), new ECFieldElement[]{z1});
        return curvePoint;
    }

    @Override
    public final CurvePoint twice() {
        if (this.isInfinity()) {
            return this;
        }
        AbstractCurve curve = this.curve;
        ECFieldElement x1 = this.x;
        // A point with x zero has order two, so doubling gives infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        ECFieldElement l1 = this.y;
        ECFieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        // When z is one, these reuse the inputs and skip two field operations.
        ECFieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        ECFieldElement z1Squared = z1IsOne ? z1 : z1.square();
        ECFieldElement coefficientA = curve.coefficientA;
        ECFieldElement t = ResponseErrorHandler.combineThree(l1, l1z1, !z1IsOne ? coefficientA.multiply(z1Squared) : coefficientA);
        // A zero t yields (0, sqrt(b)) in plain-y form.
        if (t.isZero()) {
            CurvePoint3 curvePoint3 = new CurvePoint3(curve, t, curve.coefficientB.sqrt());
            return curvePoint3;
        }
        ECFieldElement x3 = t.square();
        ECFieldElement z3 = z1IsOne ? t : t.multiply(z1Squared);
        ECFieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, l3, new ECFieldElement[]{z3});
        return curvePoint3;
    }
}
