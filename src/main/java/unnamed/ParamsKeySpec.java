package unnamed;

import java.security.spec.KeySpec;

/**
 * Wraps KeyParameters as a KeySpec; the field is public and mutable.
 */
public class ParamsKeySpec implements KeySpec {
    public KeyParameters ivValue;

    public ParamsKeySpec(KeyParameters ivValue) {
        this.ivValue = ivValue;
    }
}
