/*
 * Carries an elliptic-curve parameter spec wherever a KeySpec is expected; the public field can be
 * reassigned.
 */
package unnamed;

import org.bouncycastle.jce.spec.ECParameterSpec;

import java.security.spec.KeySpec;

public class ParamsKeySpec implements KeySpec {
    public ECParameterSpec ivValue;

    public ParamsKeySpec(ECParameterSpec ivValue) {
        this.ivValue = ivValue;
    }
}
