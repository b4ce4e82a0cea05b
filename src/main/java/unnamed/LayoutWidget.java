package unnamed;

/**
 * A widget of a constraint layout: its position, its visibility (8 = gone) and the runs that
 * resolve its horizontal and vertical edges.
 */
public class LayoutWidget {
    public int x;
    public int y;
    public int visibility;
    public WidgetRun horizontalRun;
    public WidgetRun verticalRun;
}
