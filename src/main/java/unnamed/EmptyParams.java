/*
 * Carries no parameters: its only constructor passes null to ParamsKeySpec.
 */
package unnamed;

public final class EmptyParams extends ParamsKeySpec {

    protected EmptyParams() {
        super(null);
    }
}
