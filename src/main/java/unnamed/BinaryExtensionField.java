package unnamed;

import org.bouncycastle.pqc.math.linearalgebra.GF2mField;

/** The finite field GF(2^m) (BouncyCastle's GF2mField); multiply is its mult. */
public class BinaryExtensionField extends GF2mField {
    public BinaryExtensionField(int degree) {
        super(degree);
    }

    public BinaryExtensionField(int degree, int polynomial) {
        super(degree, polynomial);
    }

    public final int multiply(int a, int b) {
        return mult(a, b);
    }
}
