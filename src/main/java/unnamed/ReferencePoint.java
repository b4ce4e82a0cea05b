/*
 * Holds an origin point and x and y offsets on a LayoutBase built with false and null, copying the
 * origin.
 */
package unnamed;

import android.graphics.Point;

public final class ReferencePoint extends LayoutBase
{
    public Point origin;
    public int offsetX;
    public int offsetY;
    
    public ReferencePoint(final int offsetX, final int offsetY, final Point origin)
    {
        super(false, null);
        
        this.offsetX = offsetX;
        
        this.offsetY = offsetY;
        // Copying means later changes to the caller's Point do not reach this object.
        this.origin = new Point(origin);
    }
}
