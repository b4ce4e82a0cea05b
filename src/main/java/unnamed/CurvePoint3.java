/*
 * Implements group arithmetic for points on a binary-field curve kept in lambda form: x, lambda
 * stored in the y field, and one z coordinate in zs[0]. Because negation only adds z to lambda,
 * field addition here is its own inverse. add, twice and twicePlus each build a new CurvePoint3
 * instead of changing this one. twicePlus computes 2P+Q in one pass when Q is affine, and
 * otherwise falls back to twice() followed by add(). Points with x zero follow their own path, and
 * results whose x reaches zero are built with sqrt(b) in the lambda slot.
 */
package unnamed;

// Curve point whose y field holds the lambda coordinate, with a single projective z coordinate.
public final class CurvePoint3 extends Point2.PointBase {

    public CurvePoint3(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    public CurvePoint3(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final Point2 twicePlus(Point2 other) {
        if (this.isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this.twice();
        }
        Curve curve = this.curve;
        FieldElement x1 = this.x;
        // twice() maps an x-zero point to infinity, so 2P+Q reduces to Q.
        if (x1.isZero()) {
            return other;
        }
        FieldElement x2 = other.x;
        FieldElement z2 = other.getFirstZCoord();
        // The fused formula assumes Q is affine (z one) with nonzero x; any other Q goes through a
        // separate doubling and addition.
        if (x2.isZero() || !z2.isOne()) return this.twice().add(other);
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        FieldElement l2 = other.y;
        FieldElement x1Squared = x1.square();
        FieldElement l1Squared = l1.square();
        FieldElement z1Squared = z1.square();
        FieldElement l1z1 = l1.multiply(z1);
        // t is the same quantity twice() computes (lambda squared plus lambda*z plus a*z squared),
        // so the fused step reuses the doubling numerator.
        FieldElement t = curve.coefficientA.multiply(z1Squared).add(l1Squared).add(l1z1);
        FieldElement l2PlusOne = l2.addOne();
        // aTerm and bTerm are the numerator and denominator terms of adding Q to the doubled
        // point; bTerm is zero exactly when 2P and Q share an x coordinate.
        FieldElement aTerm = curve.coefficientA.add(l2PlusOne).multiply(z1Squared).add(l1Squared).multiplyPlusProduct(t, x1Squared, z1Squared);
        FieldElement x2z1Squared = x2.multiply(z1Squared);
        FieldElement bTerm = x2z1Squared.add(t).square();
        if (bTerm.isZero()) {
            // With equal x and a zero numerator, 2P equals Q, so the sum is 2Q; with a nonzero
            // numerator, 2P is -Q and the sum is infinity.
            if (aTerm.isZero()) {
                return other.twice();
            }
            return curve.getInfinity();
        }
        // A zero numerator with a nonzero denominator gives a result with x zero, stored in affine
        // form with sqrt(b) as its lambda slot.
        if (aTerm.isZero()) {
            CurvePoint3 curvePoint3 = new CurvePoint3(curve, aTerm, curve.coefficientB.sqrt());
            return curvePoint3;
        }
        FieldElement x3 = aTerm.square().multiply(x2z1Squared);
        // The new z gathers the denominators of both terms, so x3 and l3 stay scaled by it and no
        // division is needed.
        FieldElement z3 = aTerm.multiply(bTerm).multiply(z1Squared);
        FieldElement sumSquared = aTerm.add(bTerm).square();
        FieldElement l3 = sumSquared.multiplyPlusProduct(t, l2PlusOne, z3);
        CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, l3, new FieldElement[]{z3});
        return curvePoint3;
    }

    @Override
    public final Point2 add(Point2 curvePoint) {
        if (this.isInfinity()) {
            return curvePoint;
        }
        if (curvePoint.isInfinity()) {
            return this;
        }
        Curve curve = this.curve;
        FieldElement x1 = this.x;
        FieldElement x2 = curvePoint.x;
        // Two x-zero operands sum to infinity; if only this one has x zero, the operands swap so
        // it arrives as the second argument and takes the x2-zero branch below.
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return curvePoint.add(this);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        FieldElement l2 = curvePoint.y;
        FieldElement z2 = curvePoint.getFirstZCoord();
        boolean z1IsOne = z1.isOne();
        FieldElement u2;
        FieldElement s2;
        // Each side is scaled by the other's z to bring both onto a common denominator; scaling is
        // skipped when z is one to save multiplications.
        if (!z1IsOne) {
            u2 = x2.multiply(z1);
            s2 = l2.multiply(z1);
        } else {
            u2 = x2;
            s2 = l2;
        }
        boolean z2IsOne = z2.isOne();
        FieldElement s1;
        if (!z2IsOne) {
            // x1 is overwritten with x1*z2 here, so later uses of x1 in the projective branch see
            // the scaled value.
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        FieldElement aTerm = s1.add(s2);
        FieldElement bTerm = x1.add(u2);
        // Equal scaled x coordinates mean the points are equal (lambda terms match, so double) or
        // negatives (infinity).
        if (bTerm.isZero()) {
            if (aTerm.isZero()) {
                return this.twice();
            }
            return curve.getInfinity();
        }
        FieldElement x3;
        FieldElement l3;
        FieldElement z3;
        // When Q has x zero the projective formula cannot be used, so this point is normalized to
        // affine and the slope is found by an explicit division; the result then has z one.
        if (x2.isZero()) {
            Point2 normalized = this.normalize();
            FieldElement normalizedX = normalized.x;
            FieldElement normalizedY = normalized.getYCoord();
            FieldElement lambda = normalizedY.add(l2).divide(normalizedX);
            x3 = lambda.square().add(lambda).add(normalizedX).add(curve.coefficientA);
            // An x result of zero is again stored in affine form with sqrt(b) in the lambda slot.
            if (x3.isZero()) {
                CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, curve.coefficientB.sqrt());
                return curvePoint3;
            }
            l3 = lambda.multiply(normalizedX.add(x3)).add(x3).add(normalizedY).divide(x3).add(x3);
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement bSquared = bTerm.square();
            FieldElement au1 = aTerm.multiply(x1);
            FieldElement au2 = aTerm.multiply(u2);
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, curve.coefficientB.sqrt());
                return curvePoint3;
            }
            FieldElement abz2 = aTerm.multiply(bSquared);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            // The lambda update uses the original l1 and z1, not the z2-scaled values computed
            // above.
            l3 = au2.add(bSquared).squarePlusProduct(abz2, l1.add(z1));
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, l3, new FieldElement[]{z3});
        return curvePoint3;
    }

    @Override
    public final Point2 detach() {
        // Returns an affine copy tied to no curve, built from the normalized coordinates.
        CurvePoint3 curvePoint3 = new CurvePoint3(null, this.getAffineXCoord(), this.getAffineYCoord());
        return curvePoint3;
    }

    @Override
    public final boolean getCompressionYTilde() {
        // The compression bit compares the lowest bits of the stored lambda and x; a point with x
        // zero always reports false.
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return false;
        }
        if (this.y.testBitZero() != x1.testBitZero()) return true;
        return false;
    }

    // y holds lambda; the y coordinate is (lambda + x) * x, divided by z unless z is one
    @Override
    public final FieldElement getYCoord() {
        FieldElement x1 = this.x;
        FieldElement lambda = this.y;
        // For infinity and x-zero points the lambda slot is returned as is; points built here with
        // x zero hold sqrt(b) there.
        if (this.isInfinity() || x1.isZero()) {
            return lambda;
        }
        FieldElement y1 = lambda.add(x1).multiply(x1);
        FieldElement z1 = this.zs[0];
        if (z1.isOne()) return y1;
        return y1.divide(z1);
    }

    @Override
    public final Point2 negate() {
        if (this.isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        // An x-zero point is its own negative, so it is returned unchanged.
        if (x1.isZero()) {
            return this;
        }
        FieldElement lambda = this.y;
        FieldElement z1 = this.zs[0];
        // Adding z to lambda negates the point while keeping x and z; applying negate twice
        // restores the original lambda.
        CurvePoint3 curvePoint = new CurvePoint3(this.curve, x1, lambda.add(z1), new FieldElement[]{z1});
        return curvePoint;
    }

    @Override
    public final Point2 twice() {
        if (this.isInfinity()) {
            return this;
        }
        Curve curve = this.curve;
        FieldElement x1 = this.x;
        // Doubling a point with x zero yields infinity.
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        // When z is one the products with z collapse to the values themselves, so those
        // multiplications are skipped.
        FieldElement l1z1 = z1IsOne ? l1 : l1.multiply(z1);
        FieldElement z1Squared = z1IsOne ? z1 : z1.square();
        FieldElement coefficientA = curve.coefficientA;
        FieldElement t = l1.square().add(l1z1).add(!z1IsOne ? coefficientA.multiply(z1Squared) : coefficientA);
        // A zero t makes the doubled x zero, so the result is the affine x-zero point carrying
        // sqrt(b).
        if (t.isZero()) {
            CurvePoint3 curvePoint3 = new CurvePoint3(curve, t, curve.coefficientB.sqrt());
            return curvePoint3;
        }
        FieldElement x3 = t.square();
        FieldElement z3 = z1IsOne ? t : t.multiply(z1Squared);
        // The new lambda combines (x*z) squared with t*lambda*z and then adds x3 and z3, keeping
        // the result over the same denominator z3.
        FieldElement l3 = (!z1IsOne ? x1.multiply(z1) : x1).squarePlusProduct(t, l1z1).add(x3).add(z3);
        CurvePoint3 curvePoint3 = new CurvePoint3(curve, x3, l3, new FieldElement[]{z3});
        return curvePoint3;
    }
}
