/*
 * Holds the parameter set of a color-appearance model and builds one shared DEFAULT set when the
 * class loads. That set is derived from ColorScience's white point, RGB matrix and luminance. The
 * white point is mapped through the matrix, a per-channel adaptation factor is computed, and then
 * a compressed achromatic response of the white is computed. Every field is final once set. The
 * rgbFactors array is stored as passed, not copied.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nonlinearityFactor;
    public final float impact;
    public final float chromaticInduction;
    public final float lightnessFactor;
    public final float[] rgbFactors;
    public final float luminanceFactor;
    public final float fourthRootLuminance;
    public final float brightnessBase;

    static {
        float[] whitePoint = ColorScience.WHITE_POINT;
        float luminance = (float) (ColorScience.getLuminance() * 63.66197723675813 / 100.0d);
        float[][] rgbMatrix = ColorScience.RGB_MATRIX;
        // Each channel's white response is one row of RGB_MATRIX dotted with the white point.
        float redWhite = whitePoint[0] * rgbMatrix[0][0] + whitePoint[1] * rgbMatrix[0][1] + whitePoint[2] * rgbMatrix[0][2];
        float greenWhite = whitePoint[0] * rgbMatrix[1][0] + whitePoint[1] * rgbMatrix[1][1] + whitePoint[2] * rgbMatrix[1][2];
        float blueWhite = whitePoint[0] * rgbMatrix[2][0] + whitePoint[1] * rgbMatrix[2][1] + whitePoint[2] * rgbMatrix[2][2];
        // The condition compares two constants and is always true, so surroundFactor is always
        // 0.69.
        float surroundFactor = 1.0f >= 0.9d ? 0.69f : 0.655f;
        float degree = (1.0f - ((float) Math.exp(((-luminance) - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
        // The adaptation degree is clamped to the range 0 to 1 before it weights the channel
        // factors.
        if (degree > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0d) {
            degree = 0.0f;
        }
        // Each factor blends 1 (degree 0) with 100 divided by that channel's white response
        // (degree 1). For example, with degree 0.5 and a white response of 80, the factor is
        // 0.5*1.25 + 0.5 = 1.125.
        float[] rgbFactors = {100.0f / redWhite * degree + 1.0f - degree, 100.0f / greenWhite * degree + 1.0f - degree, 100.0f / blueWhite * degree + 1.0f - degree};
        float kFactor = 1.0f / ((5.0f * luminance) + 1.0f);
        float k4 = kFactor * kFactor * kFactor * kFactor;
        float oneMinusK4 = 1.0f - k4;
        // Mixes a cube-root term, weighted by (1 - k^4)^2 and scaled by 0.1, with a linear term
        // weighted by k^4.
        float luminanceLevel = 0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(luminance * 5.0d)) + k4 * luminance;
        float relativeLuminance = ColorScience.getLuminance() / whitePoint[1];
        float baseExponent = ((float) Math.sqrt(relativeLuminance)) + 1.48f;
        float backgroundInduction = 0.725f / ((float) Math.pow(relativeLuminance, 0.2d));
        float[] adapted = {(float) Math.pow(rgbFactors[0] * luminanceLevel * redWhite / 100.0d, 0.42d), (float) Math.pow(rgbFactors[1] * luminanceLevel * greenWhite / 100.0d, 0.42d), (float) Math.pow(rgbFactors[2] * luminanceLevel * blueWhite / 100.0d, 0.42d)};
        // Each adapted channel a is compressed to 400a / (a + 27.13). This rises from 0 toward 400
        // and equals 200 when a is 27.13.
        float[] compressed = {(adapted[0] * 400.0f) / (adapted[0] + 27.13f), (adapted[1] * 400.0f) / (adapted[1] + 27.13f), (adapted[2] * 400.0f) / (adapted[2] + 27.13f)};
        // Red is weighted 2, green 1 and blue 0.05, and the sum is scaled by backgroundInduction.
        float achromatic = ((compressed[0] * 2.0f) + compressed[1] + (0.05f * compressed[2])) * backgroundInduction;
        float luminanceRoot = (float) Math.pow(luminanceLevel, 0.25d);
        // The same backgroundInduction value fills both nonlinearityFactor and impact.
        // surroundFactor becomes chromaticInduction, and lightnessFactor is fixed at 1.
        DEFAULT = new CamViewingConditions(relativeLuminance, achromatic, backgroundInduction, backgroundInduction, surroundFactor, 1.0f, rgbFactors, luminanceLevel, luminanceRoot, baseExponent);
    }

    public CamViewingConditions(float adaptingLuminance, float achromaticResponse, float nonlinearityFactor, float impact, float chromaticInduction, float lightnessFactor, float[] rgbFactors, float luminanceFactor, float fourthRootLuminance, float brightnessBase) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearityFactor = nonlinearityFactor;
        this.impact = impact;
        this.chromaticInduction = chromaticInduction;
        this.lightnessFactor = lightnessFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.brightnessBase = brightnessBase;
    }
}
