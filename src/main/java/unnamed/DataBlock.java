/*
 * Holds a length and an array of DataBlockItem entries, both fixed at construction.
 */
package unnamed;

public final class DataBlock
{
    public final int length;
    public final DataBlockItem[] items;

    @Deprecated
    public DataBlock(int length, DataBlockItem[] items)
    {
        this.length = length;
        this.items = items;
    }
}
