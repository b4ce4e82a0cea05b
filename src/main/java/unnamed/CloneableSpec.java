/*
 * A BaseSpec whose copy method makes a new CloneableSpec through the copy constructor.
 */
package unnamed;

import org.bouncycastle.util.Memoable;

public final class CloneableSpec
        extends BaseSpec
{
    public CloneableSpec()
    {
    }

    public CloneableSpec(CloneableSpec spec)
    {
        super(spec);
    }

    @Override
    public final Memoable copy()
    {
        return new CloneableSpec(this);
    }
}
