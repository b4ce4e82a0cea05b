package unnamed;

public final class DomainParamsHolder extends KeyParameters {
  public final CurvePoint q;

  public DomainParamsHolder(final CurvePoint q, final DomainParameters p) {
    super(false, p);
    // Stores q normalized against p's curve, not the point as passed.
    this.q = DomainParameters.normalizePoint(p.curve, q);
  }
}
