package unnamed;

/**
 * Gives access to the CurveParameters that an implementing object works with.
 */
public interface HasParameters {

    CurveParameters getParameters();
}
