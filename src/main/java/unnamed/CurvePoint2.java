/*
 * Implements point arithmetic for a curve whose points hold x, a value kept in the y field that
 * getYCoord turns into a Y coordinate, and one z coordinate. Addition, doubling, doubling followed
 * by adding, negation and compression all work on these projective values. They skip
 * multiplications whenever a z equals one and return the curve's infinity point or special points
 * with x zero where the formulas would degenerate. Each result is a new point, so no state is
 * shared or changed between calls.
 */
package unnamed;

public final class CurvePoint2 extends Point2.PointBase {
    @Override
    public final Point2 twicePlus(Point2 point2) {
        if (isInfinity()) {
            return point2;
        }
        if (point2.isInfinity()) {
            return twice();
        }
        Curve curve = this.curve;
        FieldElement x1 = this.x;
        // Doubling a point whose x is zero gives infinity, so doubling this point and adding
        // point2 leaves just point2.
        if (x1.isZero()) {
            return point2;
        }
        FieldElement x2 = point2.x;
        FieldElement z2 = point2.getFirstZCoord();
        // The fast path needs point2 with a nonzero x and a z of exactly one. Otherwise the same
        // sum is built in two steps through twice and add.
        if (x2.isZero() || !z2.isOne()) {
            return twice().add(point2);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        FieldElement l2 = point2.y;
        FieldElement x1Sq = x1.square();
        FieldElement l1Sq = l1.square();
        FieldElement z1Sq = z1.square();
        FieldElement t = l1Sq.add(l1.multiply(z1));
        FieldElement l2PlusOne = l2.addOne();
        FieldElement a = l2PlusOne.multiply(z1Sq).add(l1Sq).multiplyPlusProduct(t, x1Sq, z1Sq);
        FieldElement x2Z1Sq = x2.multiply(z1Sq);
        FieldElement b = x2Z1Sq.add(t).square();
        // When b is zero the formulas cannot divide, so a decides the case. If both are zero the
        // result equals point2 doubled, and otherwise it is infinity.
        if (b.isZero()) {
            if (a.isZero()) {
                return point2.twice();
            }
            return curve.getInfinity();
        }
        if (a.isZero()) {
            // A zero a yields the point with x zero and y set to the curve's B coefficient, which
            // is the same special point that add and twice return.
            return new CurvePoint2(curve, a, curve.coefficientB);
        }
        FieldElement x3 = a.square().multiply(x2Z1Sq);
        FieldElement z3 = a.multiply(b).multiply(z1Sq);
        FieldElement l3 = a.add(b).square().multiplyPlusProduct(t, l2PlusOne, z3);
        return new CurvePoint2(curve, x3, l3, new FieldElement[]{z3});
    }

    @Override
    public final Point2 add(Point2 point2) {
        if (isInfinity()) {
            return point2;
        }
        if (point2.isInfinity()) {
            return this;
        }
        Curve curve = this.curve;
        FieldElement x1 = this.x;
        FieldElement x2 = point2.x;
        if (x1.isZero()) {
            if (x2.isZero()) {
                return curve.getInfinity();
            }
            return point2.add(this);
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        FieldElement l2 = point2.y;
        FieldElement z2 = point2.getFirstZCoord();
        // Each point's coordinates are scaled by the other point's z so both sit on one scale.
        // Multiplying by a z of one is skipped because it changes nothing.
        boolean z1IsOne = z1.isOne();
        FieldElement u2;
        FieldElement s2;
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
            x1 = x1.multiply(z2);
            s1 = l1.multiply(z2);
        } else {
            s1 = l1;
        }
        FieldElement b = s1.add(s2);
        FieldElement a = x1.add(u2);
        // A zero a means the scaled x values match. A matching b means the points are equal, so
        // the result is a doubling, and otherwise the sum is infinity.
        if (a.isZero()) {
            if (b.isZero()) {
                return twice();
            }
            return curve.getInfinity();
        }
        FieldElement x3;
        FieldElement l3;
        FieldElement z3;
        // When point2 has x zero, this point is normalized to z one and the result is computed
        // with field division, so the new z is the field's one.
        if (x2.isZero()) {
            Point2 normalized = normalize();
            FieldElement px = normalized.x;
            FieldElement py = normalized.getYCoord();
            FieldElement l = py.add(l2).divide(px);
            x3 = l.square().add(l).add(px);
            if (x3.isZero()) {
                return new CurvePoint2(curve, x3, curve.coefficientB);
            }
            l3 = l.multiply(px.add(x3)).add(x3).add(py).divide(x3).add(x3);
            z3 = curve.fromBigInteger(CurveConstants.ONE);
        } else {
            FieldElement aSq = a.square();
            FieldElement au1 = b.multiply(x1);
            FieldElement au2 = b.multiply(u2);
            x3 = au1.multiply(au2);
            if (x3.isZero()) {
                return new CurvePoint2(curve, x3, curve.coefficientB);
            }
            FieldElement abz2 = b.multiply(aSq);
            if (!z2IsOne) {
                abz2 = abz2.multiply(z2);
            }
            l3 = au2.add(aSq).squarePlusProduct(abz2, l1.add(z1));
            z3 = !z1IsOne ? abz2.multiply(z1) : abz2;
        }
        return new CurvePoint2(curve, x3, l3, new FieldElement[]{z3});
    }

    @Override
    public final boolean getCompressionYTilde() {
        FieldElement x = this.x;
        // The result is false when x is zero. Otherwise it is true only when the lowest bits of
        // the y field and x differ, for example 1 and 0 give true.
        return !x.isZero() && this.y.testBitZero() != x.testBitZero();
    }

    @Override
    public final Point2 twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = this.curve;
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return curve.getInfinity();
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        boolean z1IsOne = z1.isOne();
        // With z equal to one, z squared and z to the fourth power are both one, so z itself is
        // reused instead of being squared.
        FieldElement z1Sq = z1IsOne ? z1 : z1.square();
        FieldElement t = z1IsOne ? l1.square().add(l1) : l1.add(z1).multiply(l1);
        // A zero t is the doubling's degenerate case and yields the special point with x zero.
        if (t.isZero()) {
            return new CurvePoint2(curve, t, curve.coefficientB);
        }
        FieldElement x3 = t.square();
        FieldElement z3 = z1IsOne ? t : t.multiply(z1Sq);
        FieldElement l1PlusX1Sq = l1.add(x1).square();
        FieldElement z1Pow4 = !z1IsOne ? z1Sq.square() : z1;
        FieldElement l3 = l1PlusX1Sq.add(t).add(z1Sq).multiply(l1PlusX1Sq).add(z1Pow4).add(x3).add(z3);
        return new CurvePoint2(curve, x3, l3, new FieldElement[]{z3});
    }

    @Override
    public final Point2 detach() {
        // The copy has no curve and uses the affine coordinates, so it no longer depends on this
        // point's z.
        return new CurvePoint2(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public final FieldElement getYCoord() {
        FieldElement x = this.x;
        FieldElement l = this.y;
        // Infinity and the point with x zero return the stored value unchanged, without the
        // formula below.
        if (isInfinity() || x.isZero()) {
            return l;
        }
        // Y = (L + X) * X, divided by Z unless Z is one
        FieldElement y = l.add(x).multiply(x);
        FieldElement z = this.zs[0];
        if (!z.isOne()) {
            y = y.divide(z);
        }
        return y;
    }

    @Override
    public final Point2 negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement x1 = this.x;
        if (x1.isZero()) {
            return this;
        }
        FieldElement l1 = this.y;
        FieldElement z1 = this.zs[0];
        // Negation keeps x and z and adds z to the stored y. A point with x zero is returned as
        // its own negative.
        return new CurvePoint2(this.curve, x1, l1.add(z1), new FieldElement[]{z1});
    }

    public CurvePoint2(Curve curve, FieldElement x, FieldElement y) {
        super(curve, x, y);
    }

    public CurvePoint2(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
