/*
 * Abstract base for solving one axis of a layout widget. Its start and end DependencyNodes point
 * back to this run, and subclasses supply apply, applyToWidget, reset and wrap support.
 */
package unnamed;

/**
 * Resolves one axis of a widget: its start and end edges.
 */
public abstract class WidgetRun implements Dependency {
    public final LayoutWidget widget;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public Object runGroup;

    public WidgetRun(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * By default, notifications are ignored; a run that reacts to them must override this.
     */
    @Override
    public void update(Dependency dependency) {
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void reset();

    public abstract boolean supportsWrapComputation();
}
