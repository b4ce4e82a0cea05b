/*
 * Builds a field with BinaryExtensionField(10) and draws a random irreducible degree-7 Goppa
 * polynomial with BouncyCastle. Its coefficients are copied into a GF2mPolynomial so both
 * libraries use the same polynomial. The test then compares GaloisMatrixInverter's inverse and
 * identity arrays, row by row, with BouncyCastle's squaring and square-root matrices. Per the
 * assertions, inverse holds the squaring matrix and identity the square-root matrix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.security.SecureRandom;

import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialRingGF2m;
import org.junit.Test;

public class CryptoGaloisTest {
    @Test
    public void squaringMatrixInverseMatchesBouncyCastlesSquareRootMatrix() {
        BinaryExtensionField field = new BinaryExtensionField(10);
        PolynomialGF2mSmallM goppa = new PolynomialGF2mSmallM(field, 7, PolynomialGF2mSmallM.RANDOM_IRREDUCIBLE_POLYNOMIAL,
                new SecureRandom());
        // The array has degree + 1 entries, with index 0 as the constant term, so the leading
        // coefficient is copied too.
        int[] coefficients = new int[goppa.getDegree() + 1];
        for (int i = 0; i < coefficients.length; i++) {
            coefficients[i] = goppa.getCoefficient(i);
        }

        GaloisMatrixInverter inverter = new GaloisMatrixInverter(field, new GF2mPolynomial(field, coefficients));
        PolynomialRingGF2m ring = new PolynomialRingGF2m(field, goppa);
        GF2mPolynomial[] squares = (GF2mPolynomial[]) inverter.inverse;
        GF2mPolynomial[] roots = (GF2mPolynomial[]) inverter.identity;
        // Both matrices have 7 rows of 7 coefficients, one per power below the Goppa degree.
        for (int row = 0; row < 7; row++) {
            for (int i = 0; i < 7; i++) {
                assertEquals(ring.getSquaringMatrix()[row].getCoefficient(i), squares[row].getCoefficient(i));
                assertEquals(ring.getSquareRootMatrix()[row].getCoefficient(i), roots[row].getCoefficient(i));
            }
        }
    }
}
