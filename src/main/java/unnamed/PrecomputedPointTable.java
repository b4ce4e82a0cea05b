/*
 * Provides a fixed table of pointCount affine points on the Sect233 curve, stored flat as 8 longs
 * per point: 4 words of x followed by 4 words of y. lookup reads every entry and masks in the
 * wanted one, while lookupVar reads a single entry by offset. Both pass the words to createPoint,
 * which wraps them in field elements and builds a CurvePoint2 using the curve's generators array
 * as the z coordinates.
 */
package unnamed;

import java.util.Objects;

public final class PrecomputedPointTable
extends ECCurve {
    public final int pointCount;
    public final long[] coordinates;
    public final Sect233Curve curve;

    public PrecomputedPointTable(Sect233Curve curve, int pointCount, long[] coordinates) {
        this.curve = curve;
        this.pointCount = pointCount;
        this.coordinates = coordinates;
    }

    public final CurvePoint createPoint(long[] xWords, long[] yWords) {
        Sect233Curve curve = this.curve;
        Sect233FieldElement x = new Sect233FieldElement(xWords);
        Sect233FieldElement y = new Sect233FieldElement(yWords);
        FieldElement[] zs = Sect233Curve.generators;
        Objects.requireNonNull(curve);
        return new CurvePoint2(curve, x, y, zs);
    }

    @Override
    public final int getPointCount() {
        return this.pointCount;
    }

    // Reads every entry and keeps only the requested one through a mask, so timing does not depend on the index
    @Override
    public final CurvePoint lookup(int index) {
        long[] xWords = new long[4];
        long[] yWords = new long[4];
        int offset = 0;
        for (int entry = 0; entry < this.pointCount; ++entry) {
            // The mask is all ones only for the wanted entry: with entry 3 and index 3, (0 - 1) >>
            // 31 is -1; with entry 2 and index 3, (1 - 1) >> 31 is 0.
            long mask = (entry ^ index) - 1 >> 31;
            for (int word = 0; word < 4; ++word) {
                long[] coordinates = this.coordinates;
                // The word arrays start at zero, so XORing in masked words leaves exactly the
                // matching entry's x and y.
                xWords[word] = xWords[word] ^ coordinates[offset + word] & mask;
                yWords[word] ^= coordinates[offset + 4 + word] & mask;
            }
            // Each entry takes 8 words, so offset moves to the next point's x.
            offset += 8;
        }
        return this.createPoint(xWords, yWords);
    }

    @Override
    public final CurvePoint lookupVar(int index) {
        long[] xWords = new long[4];
        long[] yWords = new long[4];
        // Index 2 starts at word 16; the index is not range-checked here.
        int offset = index * 4 * 2;
        for (int word = 0; word < 4; ++word) {
            long[] coordinates = this.coordinates;
            xWords[word] = coordinates[offset + word];
            yWords[word] = coordinates[offset + 4 + word];
        }
        return this.createPoint(xWords, yWords);
    }
}
