/*
 * Holds parallel color and position arrays for a gradient. The positions are spread evenly for two
 * or three colors (0, 0.5, 1) or copied from two lists.
 */
package unnamed;

import java.util.List;

public final class GradientStops {

    public final int[] colors;
    public final float[] positions;

    public GradientStops(int color1, int color2) {
        colors = new int[]{ color1, color2 };
        positions = new float[]{ 0.0f, 1.0f };
    }

    public GradientStops(int color1, int color2, int color3) {
        colors = new int[]{ color1, color2, color3 };
        positions = new float[]{ 0.0f, 0.5f, 1.0f };
    }

    /**
     * stopPositions needs at least as many entries as stopColors. A null in either list throws
     * NullPointerException when it is unboxed.
     */
    public GradientStops(List<Integer> stopColors, List<Float> stopPositions) {
        int stopCount = stopColors.size();

        colors = new int[stopCount];
        positions = new float[stopCount];

        for (int i = 0; i < stopCount; i++) {
            colors[i] = stopColors.get(i);
            positions[i] = stopPositions.get(i);
        }
    }

}
