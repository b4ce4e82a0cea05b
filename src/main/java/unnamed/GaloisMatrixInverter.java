/*
 * Inverts, over a binary extension field, the d-by-d matrix whose row i is x^(2i) reduced modulo a
 * polynomial of degree d. The first constructor builds those rows into inverse, using polynomial
 * long division for the upper half of them. It then runs Gauss-Jordan elimination on a second
 * array of rows built from the first, and repeats every swap, scaling and row addition on the rows
 * held in identity. The fields are typed Object and are cast on each use; the no-argument
 * constructor stores unrelated table objects in them.
 */
package unnamed;

public final class GaloisMatrixInverter {
    /**
     * In the first constructor this holds the GF2mPolynomial modulus, and its degree d sets the
     * matrix size.
     */
    public Object matrix;
    public Object field;
    public Object identity;
    /**
     * Holds the d rows of the squaring matrix, each a polynomial of degree below d.
     */
    public Object inverse;

    /**
     * Builds the rows x^(2i) modulo the given polynomial and inverts that squaring matrix
     * by Gauss-Jordan elimination; the inverted rows end up in {@code identity}.
     */
    public GaloisMatrixInverter(BinaryExtensionField field, GF2mPolynomial polyMatrix) {
        this.field = field;
        this.matrix = polyMatrix;

        int squaringMatrixSize = polyMatrix.getDegree();
        this.inverse = new GF2mPolynomial[squaringMatrixSize];
        // Rows below half need no reduction because their exponent stays under d; for d = 5, half
        // = 2 and the largest such exponent is 2.
        int half = squaringMatrixSize >> 1;
        for (int i = 0; i < half; i++) {
            int exponent = i << 1;
            int[] monomial = new int[exponent + 1];
            monomial[exponent] = 1; // set to x^(i << 1)
            ((GF2mPolynomial[]) this.inverse)[i] = new GF2mPolynomial((BinaryExtensionField) this.field, monomial);
        }
        // From half on, x^(2i) can reach degree d and is reduced; for d = 4, rows 2 and 3 are x^4
        // and x^6 modulo the polynomial.
        for (int i = half; i < squaringMatrixSize; i++) {
            int exponent = i << 1;
            int[] monomial = new int[exponent + 1];
            monomial[exponent] = 1; // set to x^(i << 1)
            GF2mPolynomial power = new GF2mPolynomial((BinaryExtensionField) this.field, monomial);
            GF2mPolynomial[] rowsSoFar = (GF2mPolynomial[]) this.inverse;
            GF2mPolynomial modulus = (GF2mPolynomial) this.matrix;

            // reduce x^(i << 1) modulo the polynomial
            int[] dividend = power.coefficients;
            int[] divisor = modulus.coefficients;
            int divisorDegree = GF2mPolynomial.degreeOf(divisor);
            // A zero modulus has degree -1 and cannot be divided by.
            if (divisorDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            int length = dividend.length;
            int[] remainder = new int[length];
            int leadIndex = GF2mPolynomial.degreeOf(divisor);
            int leadCoefficient = leadIndex == -1 ? 0 : divisor[leadIndex];
            // The inverse of the modulus's leading coefficient lets each quotient term be found
            // with one multiplication.
            int leadInverse = power.field.inverse(leadCoefficient);
            System.arraycopy(dividend, 0, remainder, 0, length);
            int factor;
            int[] shifted;
            // Long division: while the remainder's degree is at least the divisor's, scale the
            // divisor by the remainder's lead times leadInverse, shift it up by the degree gap and
            // add it, so the remainder's leading term cancels.
            for (; divisorDegree <= GF2mPolynomial.degreeOf(remainder);
                    remainder = power.addCoefficients(power.multiplyCoefficients(shifted, factor), remainder)) {
                BinaryExtensionField powerField = power.field;
                int remainderDegree = GF2mPolynomial.degreeOf(remainder);
                factor = powerField.multiply(remainderDegree == -1 ? 0 : remainder[remainderDegree], leadInverse);
                int shift = GF2mPolynomial.degreeOf(remainder) - divisorDegree;
                int divisorDegreeNow = GF2mPolynomial.degreeOf(divisor);
                if (divisorDegreeNow == -1) {
                    shifted = new int[1];
                } else {
                    // shifted is the divisor times x^shift, built by copying its coefficients
                    // shift places up.
                    shifted = new int[divisorDegreeNow + shift + 1];
                    System.arraycopy(divisor, 0, shifted, shift, divisorDegreeNow + 1);
                }
            }
            // The remainder has degree below d and becomes row i.
            rowsSoFar[i] = new GF2mPolynomial(power.field, remainder);
        }

        // init vars
        int size = ((GF2mPolynomial) this.matrix).getDegree();
        GF2mPolynomial[] mutableQuotient = new GF2mPolynomial[size];
        for (int i = size - 1; i >= 0; i--) {
            mutableQuotient[i] = new GF2mPolynomial(((GF2mPolynomial[]) this.inverse)[i]);
        }
        // These rows start from GF2mPolynomial(field, i) and receive every operation applied to
        // mutableQuotient, so they hold the result once mutableQuotient is reduced.
        this.identity = new GF2mPolynomial[size];
        for (int i = size - 1; i >= 0; i--) {
            ((GF2mPolynomial[]) this.identity)[i] = new GF2mPolynomial((BinaryExtensionField) this.field, i);
        }

        // convert to reduced row echelon form
        for (int i = 0; i < size; i++) {
            if (mutableQuotient[i].getCoefficient(i) == 0) { // 1 on diagonal, else swap
                boolean diagOneSet = false;
                // Looks below row i for a nonzero entry in column i and swaps that row, with its
                // identity row, into place; setting j to size ends the search after the first
                // swap.
                for (int j = i + 1; j < size; j++) {
                    if (mutableQuotient[j].getCoefficient(i) != 0) {
                        GF2mPolynomial tmp = mutableQuotient[i];
                        mutableQuotient[i] = mutableQuotient[j];
                        mutableQuotient[j] = tmp;
                        GF2mPolynomial[] identityRows = (GF2mPolynomial[]) this.identity;
                        tmp = identityRows[i];
                        identityRows[i] = identityRows[j];
                        identityRows[j] = tmp;
                        j = size;
                        diagOneSet = true;
                    }
                }
                // No row at or below i has a nonzero entry in column i, so the matrix is singular.
                if (!diagOneSet) {
                    throw new ArithmeticException(
                            "Squaring matrix is not invertible.");
                }
            }
            int diagonal = mutableQuotient[i].getCoefficient(i);
            // Scaling the pivot row by the inverse of its diagonal entry makes that entry 1.
            int inverseCoeff = ((BinaryExtensionField) this.field).inverse(diagonal);
            mutableQuotient[i].multiplyInPlace(inverseCoeff);
            ((GF2mPolynomial[]) this.identity)[i].multiplyInPlace(inverseCoeff);
            // Clears column i in every other row, above and below the pivot, by adding coefficient
            // times the pivot row; this gives reduced rather than plain row echelon form.
            for (int j = 0; j < size; j++) {
                if (j != i) {
                    int coefficient = mutableQuotient[j].getCoefficient(i);
                    if (coefficient != 0) {
                        GF2mPolynomial m = mutableQuotient[i].multiply(coefficient);
                        GF2mPolynomial p = ((GF2mPolynomial[]) this.identity)[i].multiply(coefficient);
                        GF2mPolynomial row = mutableQuotient[j];
                        row.coefficients = row.addCoefficients(row.coefficients, m.coefficients);
                        row.updateDegree();
                        GF2mPolynomial identityRow = ((GF2mPolynomial[]) this.identity)[j];
                        identityRow.coefficients = identityRow.addCoefficients(identityRow.coefficients, p.coefficients);
                        identityRow.updateDegree();
                    }
                }
            }
        }
    }

    /**
     * Stores table objects instead of polynomials; no matrix is built or inverted.
     */
    public GaloisMatrixInverter() {
        field = new LookupTable(256, 0);
        matrix = new LookupTable(256, 0);
        inverse = new LookupTable(256, 0);
        identity = new TableSlot[32];
    }
}
