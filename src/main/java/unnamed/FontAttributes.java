/*
 * Reads the weight and italic flag straight from a FontFileInfo, so that FontCreator.findBest can
 * score it.
 */
package unnamed;

public final class FontAttributes implements FontCreator.Attributes<FontFileInfo> {

    @Override
    public final int weight(FontFileInfo v) {
        return v.weight;
    }

    @Override
    public final boolean italic(FontFileInfo v) {
        return v.italic;
    }
}
