package unnamed;

/** An elliptic curve (see AbstractCurve). */
public abstract class Curve extends AbstractCurve {
}
