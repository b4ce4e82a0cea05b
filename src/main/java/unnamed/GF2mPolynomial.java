package unnamed;

/**
 * A polynomial over GF(2^m): coefficients[i] is the coefficient of x^i. The coefficient array is public and may
 * be replaced; updateDegree then recomputes the degree.
 */
public final class GF2mPolynomial {
    public final BinaryExtensionField field;
    public int[] coefficients;
    private int degree;

    /** The polynomial with the given coefficients, high zero coefficients dropped. */
    public GF2mPolynomial(BinaryExtensionField field, int[] coefficients) {
        this.field = field;
        this.coefficients = normalForm(coefficients);
        updateDegree();
    }

    /** The monomial x^degree. */
    public GF2mPolynomial(BinaryExtensionField field, int degree) {
        this.field = field;
        this.coefficients = new int[degree + 1];
        this.coefficients[degree] = 1;
        this.degree = degree;
    }

    public GF2mPolynomial(GF2mPolynomial other) {
        this.field = other.field;
        this.coefficients = other.coefficients.clone();
        this.degree = other.degree;
    }

    /** The index of the highest nonzero coefficient, -1 for the zero polynomial. */
    public static int degreeOf(int[] coefficients) {
        int d = coefficients.length - 1;
        while (d >= 0 && coefficients[d] == 0) {
            d--;
        }
        return d;
    }

    private static int[] normalForm(int[] coefficients) {
        int d = degreeOf(coefficients);
        if (d == -1) {
            return new int[1];
        }
        if (coefficients.length == d + 1) {
            return coefficients.clone();
        }
        int[] result = new int[d + 1];
        System.arraycopy(coefficients, 0, result, 0, d + 1);
        return result;
    }

    public int getDegree() {
        return degree;
    }

    public void updateDegree() {
        degree = degreeOf(coefficients);
    }

    public int getCoefficient(int index) {
        return index < 0 || index > degree ? 0 : coefficients[index];
    }

    /** a + b coefficient by coefficient; the result is as long as the longer one. */
    public int[] addCoefficients(int[] a, int[] b) {
        int[] longer = a.length >= b.length ? a : b;
        int[] shorter = longer == a ? b : a;
        int[] result = longer.clone();
        for (int i = 0; i < shorter.length; i++) {
            result[i] = field.add(result[i], shorter[i]);
        }
        return result;
    }

    /** Every coefficient of a multiplied by the field element. */
    public int[] multiplyCoefficients(int[] a, int element) {
        int d = degreeOf(a);
        if (d == -1 || element == 0) {
            return new int[1];
        }
        if (element == 1) {
            return a.clone();
        }
        int[] result = new int[d + 1];
        for (int i = d; i >= 0; i--) {
            result[i] = field.multiply(a[i], element);
        }
        return result;
    }

    public GF2mPolynomial multiply(int element) {
        checkElement(element);
        return new GF2mPolynomial(field, multiplyCoefficients(coefficients, element));
    }

    public void multiplyInPlace(int element) {
        checkElement(element);
        coefficients = multiplyCoefficients(coefficients, element);
        updateDegree();
    }

    private void checkElement(int element) {
        if (!field.isElementOfThisField(element)) {
            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
        }
    }
}
