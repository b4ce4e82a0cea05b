package unnamed;

/**
 * A barrier: a line on the outer edge of the widgets it references. barrierType 0 to 3 is left,
 * right, top, bottom.
 */
public class BarrierWidget extends LayoutWidget {
    public int barrierType;
    public int margin;
    public boolean allowsGoneWidget = true;
    public LayoutWidget[] widgets = new LayoutWidget[4];
    public int widgetCount;

}
