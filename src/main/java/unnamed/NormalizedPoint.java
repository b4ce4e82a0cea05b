package unnamed;

public final class NormalizedPoint extends ParamsKeySpec {
    public CurvePoint point;

    public NormalizedPoint(CurvePoint curvePoint, ParamsValue paramsValue) {
        super(paramsValue);
        // A point without a curve is stored as given; any other point is normalized first.
        this.point = curvePoint.curve != null ? curvePoint.normalize() : curvePoint;
    }
}
