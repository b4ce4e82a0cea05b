package unnamed;

/**
 * CIE and CAM16 constants for CamViewingConditions: the D65 white point, the XYZ to CAM16 RGB
 * matrix and the luminance Y of mid grey (L* 50).
 */
public final class ColorScience {
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    public static final float[][] RGB_MATRIX = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /**
     * Y of L* = 50 on a 0..100 scale: 100 * ((50 + 16) / 116)^3, about 18.42.
     */
    public static float getLuminance() {
        double ft = (50.0 + 16.0) / 116.0;
        return (float) (100.0 * ft * ft * ft);
    }
}
