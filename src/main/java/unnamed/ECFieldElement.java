package unnamed;

/**
 * A field element as JacobianPoint and ProjectiveECPoint hold it (BouncyCastle's ECFieldElement), with the
 * operations JacobianPoint calls by short names. FieldElement implements it.
 */
public interface ECFieldElement {
    /** isZero() */
    boolean i();

    /** isOne() */
    boolean h();

    /** testBitZero() */
    boolean s();

    /** this + b */
    ECFieldElement a(ECFieldElement b);

    /** this * b */
    ECFieldElement j(ECFieldElement b);

    /** this / b */
    ECFieldElement d(ECFieldElement b);

    /** this^2 */
    ECFieldElement o();

    /** this + 1 */
    ECFieldElement b();
}
