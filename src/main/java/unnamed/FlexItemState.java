/*
 * Mutable record for one layout widget: it holds the source widget, references to neighbouring
 * widgets on each side, child widgets, ordering and sizing flags.
 */
package unnamed;

import java.util.ArrayList;

public final class FlexItemState {

    public LayoutWidget source;

    public LayoutWidget left;
    public LayoutWidget right;
    public LayoutWidget top;
    public LayoutWidget bottom;
    public LayoutWidget start;
    public LayoutWidget end;

    public ArrayList<LayoutWidget> children;
    public int childCount;

    public boolean flag;
    public boolean hasBounds;

    public int index;
    public int order;

    public float weight = 0.0f;

    public boolean fixedWidth;
    public boolean fixedHeight;
    public boolean visible;

    /**
     * Sets only source, index and flag; the other fields keep Java defaults (null, 0, false), and
     * weight starts at 0.
     */
    public FlexItemState(LayoutWidget source, int index, boolean flag) {
        this.source = source;
        this.index = index;
        this.flag = flag;
    }
}
