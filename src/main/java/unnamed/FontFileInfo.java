package unnamed;

/**
 * A font file of a family: its weight (100 to 900) and whether it is italic.
 */
public final class FontFileInfo {
    public final int weight;
    public final boolean italic;

    public FontFileInfo(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
