package unnamed;

public final class DataBlock
{
    /**
     * Stored as given and never checked against items.length.
     */
    public final int length;
    public final d11[] items;

    @Deprecated
    public DataBlock(int length, d11[] items)
    {
        this.length = length;
        this.items = items;
    }
}
