/*
 * Implements a curve point whose two-operand arithmetic in a(), z() and A() runs on
 * FieldElementLong values, using Fq routines over scratch arrays of 9 longs. Each of these methods
 * first disposes of operands for which m() holds or whose first coordinate passes i(). It then
 * wraps the results in a new JacobianPoint with a one-element zs array. Several results are
 * wrapped around a scratch array before that array is written, so the order of the later writes
 * decides their values.
 */
package unnamed;

public final class JacobianPoint
        extends CurvePoint.PointBase {

    public JacobianPoint(AbstractCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    public JacobianPoint(AbstractCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    @Override
    public final boolean f() {
        ECFieldElement X = b;
        if (X.i()) {
            return false;
        }

        return c.s()
                != X.s();
    }

    @Override
    public final CurvePoint b() {
        return new JacobianPoint(null, d(), e());
    }

    @Override
    public final ECFieldElement j() {
        ECFieldElement X = b;
        ECFieldElement Y = c;

        // In these two cases Y is returned unchanged; otherwise q is derived from Y and X, and d
        // is applied with Z only when Z fails h().
        if (m() || X.i()) {
            return Y;
        }

        ECFieldElement q = Y.a(X).j(X);

        ECFieldElement Z = d[0];
        if (!Z.h()) {
            return q.d(Z);
        } else {
            return q;
        }
    }

    @Override
    public final CurvePoint p() {
        if (m()) {
            return this;
        }

        ECFieldElement X = b;
        if (X.i()) {
            return this;
        }

        ECFieldElement Y = c;
        ECFieldElement Z = d[0];

        // Keeps X and the Z element and replaces only Y, with Y.a(Z); the zs array is new but
        // holds the same Z object.
        return new JacobianPoint(a, X, Y.a(Z), new ECFieldElement[]{Z});
    }

    @Override
    public final CurvePoint a(CurvePoint b) {
        // A point satisfying m() yields the other point. Two points whose first coordinates both
        // pass i() yield curve.l(), and if only this point passes, the work is redone as
        // b.a(this).
        if (m()) {
            return b;
        }
        if (b.m()) {
            return this;
        }

        AbstractCurve curve = this.a;

        FieldElementLong X1 = (FieldElementLong) this.b;
        FieldElementLong X2 = (FieldElementLong) b.b;
        if (X1.i()) {
            if (X2.i()) {
                return curve.l();
            }
            return b.a(this);
        }

        FieldElementLong Y1 = (FieldElementLong) this.c;
        FieldElementLong Z1 = (FieldElementLong) d[0];
        FieldElementLong Y2 = (FieldElementLong) b.c;
        FieldElementLong Z2 = (FieldElementLong) b.k();

        // scratch buffers, reused for several intermediate values
        long[] t1 = new long[9];
        long[] t2 = new long[9];
        long[] t3 = new long[9];
        long[] t4 = new long[9];

        // A null Z1Precomp records that Z1 passes h(). In that case U2 and S2 alias X2's and Y2's
        // own arrays, which nothing below writes to, and the later null tests reuse this flag
        // instead of calling h() again.
        long[] Z1Precomp;
        if (Z1.h()) {
            Z1Precomp = null;
        } else {
            Z1Precomp = Fq.R(Z1.c);
        }

        long[] U2;
        long[] S2;
        if (Z1Precomp == null) {
            U2 = X2.c;
            S2 = Y2.c;
        } else {
            Fq.Q(X2.c, Z1Precomp, t2);
            Fq.Q(Y2.c, Z1Precomp, t4);
            S2 = t4;
            U2 = t2;
        }

        long[] Z2Precomp;
        if (Z2.h()) {
            Z2Precomp = null;
        } else {
            Z2Precomp = Fq.R(Z2.c);
        }

        long[] U1 = X1.c;
        long[] S1;
        if (Z2Precomp == null) {
            S1 = Y1.c;
        } else {
            Fq.Q(U1, Z2Precomp, t1);
            Fq.Q(Y1.c, Z2Precomp, t3);
            U1 = t1;
            S1 = t3;
        }

        // t3 = S1 + S2, t4 = U1 + U2
        Fq.n(S1, S2, t3);
        Fq.n(U1, U2, t4);

        // A t4 that passes LongWords.h2 selects the special cases: if t3 passes too, the operation
        // becomes z() on this; otherwise the answer is curve.l().
        if (LongWords.h2(t4)) {
            if (LongWords.h2(t3)) {
                return z();
            }
            return curve.l();
        }

        FieldElementLong X3;
        FieldElementLong Y3;
        FieldElementLong Z3;
        if (X2.i()) {
            CurvePoint p = q();
            FieldElementLong Xp = (FieldElementLong) p.b;
            ECFieldElement Yp = p.j();

            ECFieldElement L = Yp.a(Y2).d(Xp);
            X3 = (FieldElementLong) L.o().a(L).a(Xp).b();
            if (X3.i()) {
                return new JacobianPoint(curve, X3, FieldConstants.m);
            }
            Y3 = (FieldElementLong) L.j(Xp.a(X3)).a(X3).a(Yp).d(X3).a(X3);
            Z3 = (FieldElementLong) curve.j(CurveConstants.i);
        } else {
            Fq.V(t4, t4);

            long[] t3Precomp = Fq.R(t3);
            Fq.Q(U1, t3Precomp, t1);
            Fq.Q(U2, t3Precomp, t2);

            // X3 shares its buffer with t1
            X3 = new FieldElementLong(t1);
            Fq.N(t1, t2, t1);
            if (X3.i()) {
                return new JacobianPoint(curve, X3, FieldConstants.m);
            }

            // Z3 shares its buffer with t3
            Z3 = new FieldElementLong(t3);
            Fq.Q(t4, t3Precomp, t3);
            if (Z2Precomp != null) {
                Fq.Q(Z3.c, Z2Precomp, Z3.c);
            }

            long[] tt = new long[18];
            // t4 is reused three times: for Fq.n of t2 and t4, then for Fq.n of Y1 and Z1, and
            // finally as Y3's buffer, filled by Fq.T from tt.
            Fq.n(t2, t4, t4);
            Fq.W(t4, tt);
            Fq.n(Y1.c, Z1.c, t4);
            Fq.P(t4, Z3.c, tt);

            // Y3 shares its buffer with t4
            Y3 = new FieldElementLong(t4);
            Fq.T(tt, t4);

            // This step runs last because Fq.P above must read Z3 before Z1Precomp is applied to
            // it.
            if (Z1Precomp != null) {
                Fq.Q(Z3.c, Z1Precomp, Z3.c);
            }
        }

        return new JacobianPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public final CurvePoint z() {
        if (m()) {
            return this;
        }
        AbstractCurve curve = this.a;

        FieldElementLong X1 = (FieldElementLong) b;
        if (X1.i()) {
            return curve.l();
        }

        FieldElementLong Y1 = (FieldElementLong) c;
        FieldElementLong Z1 = (FieldElementLong) d[0];

        long[] A = new long[9];
        long[] B = new long[9];

        long[] Z1Precomp;
        if (Z1.h()) {
            Z1Precomp = null;
        } else {
            Z1Precomp = Fq.R(Z1.c);
        }

        long[] Y1Z1 = Y1.c;
        long[] Z1Squared;
        if (Z1Precomp == null) {
            Z1Squared = Z1.c;
        } else {
            Fq.Q(Y1Z1, Z1Precomp, A);
            Fq.V(Z1.c, B);
            Y1Z1 = A;
            Z1Squared = B;
        }

        long[] T = new long[9];
        Fq.V(Y1.c, T);
        Fq.p(Y1Z1, Z1Squared, T);
        if (LongWords.h2(T)) {
            return new JacobianPoint(curve, new FieldElementLong(T), FieldConstants.m);
        }

        long[] v = new long[18];
        Fq.P(T, Y1Z1, v);

        // X3 shares its buffer with A, Z3 with T
        FieldElementLong X3 = new FieldElementLong(A);
        Fq.V(T, A);

        FieldElementLong Z3 = new FieldElementLong(T);
        if (Z1Precomp != null) {
            Fq.N(T, Z1Squared, T);
        }

        long[] M = X1.c;
        if (Z1Precomp != null) {
            Fq.Q(M, Z1Precomp, B);
            M = B;
        }

        // v still holds the earlier Fq.P result. Fq.W writes into v, Fq.T turns v into B, and Fq.p
        // then combines X3 and Z3 into B to form Y3.
        Fq.W(M, v);
        Fq.T(v, B);
        Fq.p(X3.c, Z3.c, B);

        FieldElementLong Y3 = new FieldElementLong(B);

        return new JacobianPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }

    @Override
    public final CurvePoint A(CurvePoint b) {
        if (m()) {
            return b;
        }
        if (b.m()) {
            return z();
        }

        AbstractCurve curve = this.a;

        FieldElementLong X1 = (FieldElementLong) this.b;
        if (X1.i()) {
            return b;
        }

        FieldElementLong X2 = (FieldElementLong) b.b, Z2 = (FieldElementLong) b.k();
        if (X2.i() || !Z2.h()) {
            return z().a(b);
        }

        FieldElementLong Y1 = (FieldElementLong) this.c;
        FieldElementLong Z1 = (FieldElementLong) d[0];

        FieldElementLong Y2 = (FieldElementLong) b.c;

        // scratch buffers, reused for several intermediate values
        long[] t1 = new long[9];
        long[] t2 = new long[9];
        long[] t3 = new long[9];
        long[] t4 = new long[9];

        Fq.V(X1.c, t1);
        Fq.V(Y1.c, t2);
        Fq.V(Z1.c, t3);
        Fq.N(Y1.c, Z1.c, t4);
        Fq.p(t3, t2, t4);

        // Built once from the Fq.V result of Z1 and reused by four later Fq.Q and Fq.F calls.
        long[] Z1SquaredPrecomp = Fq.R(t3);
        Fq.Q(Y2.c, Z1SquaredPrecomp, t3);
        Fq.n(t3, t2, t3);

        long[] v = new long[18];
        Fq.P(t3, t4, v);

        long[] w = new long[18];
        Fq.F(t1, Z1SquaredPrecomp, w);
        Fq.r(v, w, v);
        Fq.T(v, t3);

        Fq.Q(X2.c, Z1SquaredPrecomp, t1);
        Fq.n(t1, t4, t2);
        Fq.V(t2, t2);

        // When t2 passes h2, the result is b.z() if t3 passes too, and curve.l() otherwise. A
        // passing t3 on its own gives a point built from t3 and FieldConstants.m.
        if (LongWords.h2(t2)) {
            if (LongWords.h2(t3)) {
                return b.z();
            }
            return curve.l();
        }

        if (LongWords.h2(t3)) {
            return new JacobianPoint(curve, new FieldElementLong(t3), FieldConstants.m);
        }

        FieldElementLong X3 = new FieldElementLong();
        Fq.V(t3, X3.c);
        Fq.N(X3.c, t1, X3.c);

        // Z3 shares its buffer with t1
        FieldElementLong Z3 = new FieldElementLong(t1);
        Fq.N(t3, t2, t1);
        Fq.Q(Z3.c, Z1SquaredPrecomp, Z3.c);

        // Y3 shares its buffer with t2
        FieldElementLong Y3 = new FieldElementLong(t2);
        Fq.n(t3, t2, t2);
        Fq.V(Y3.c, Y3.c);

        // v still holds the values from the earlier Fq.P and Fq.r steps, so all 18 words are
        // cleared before Fq.P writes into it again.
        for (int i = 0; i < 18; i++) {
            v[i] = 0L;
        }
        Fq.P(Y3.c, t4, v);
        Fq.s(Y2.c, t4);
        Fq.P(t4, Z3.c, v);
        Fq.T(v, Y3.c);

        return new JacobianPoint(curve, X3, Y3, new ECFieldElement[]{Z3});
    }
}
