package unnamed;

/** A point of a curve (see Point2). */
public abstract class CurvePoint extends Point2 {
    protected CurvePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
    }
}
