/*
 * Places a barrier line within a dependency-node layout solver. apply links the barrier's start
 * node to one edge of each referenced widget and to both ends of the barrier widget's own run.
 * update later folds the values of the referenced edges into a single position. applyToWidget
 * copies that position into the widget's x or y.
 */
package unnamed;

import java.util.Iterator;

public final class BarrierNode extends WidgetRun {
    public BarrierNode(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    /**
     * Reads only start.targets, which apply fills with the referenced widgets' edge nodes. The
     * barrier's own run ends sit in start.dependencies, so they do not count here.
     */
    @Override
    public final void update(Dependency dependency) {
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int requiredBarrierType = barrier.barrierType;
        // resultMax keeps the smallest target value, with -1 meaning none seen yet. margin keeps
        // the largest, starting from 0. With no targets the results are barrier.margin - 1 and
        // barrier.margin.
        int margin = 0;
        int resultMax = -1;
        Iterator<DependencyNode> it = this.start.targets.iterator();
        while (it.hasNext()) {
            int barrierMargin = ((DependencyNode) it.next()).value;
            if (resultMax == -1 || barrierMargin < resultMax) {
                resultMax = barrierMargin;
            }
            if (margin < barrierMargin) {
                margin = barrierMargin;
            }
        }
        // Types 0 and 2 take the smallest edge and every other type takes the largest, each plus
        // the barrier margin. For example, with edges at 10, 30 and 20 and margin 5, type 0
        // resolves to 15 and type 1 resolves to 35.
        if (requiredBarrierType == 0 || requiredBarrierType == 2) {
            int resultValue = resultMax + barrier.margin;
            this.start.resolve(resultValue);
        } else {
            int resultValue = margin + barrier.margin;
            this.start.resolve(resultValue);
        }
    }

    @Override
    public final void apply() {
        LayoutWidget runWidget = this.widget;
        // Only a BarrierWidget gets wired. For types 0 to 3 the branches pick horizontal starts,
        // horizontal ends, vertical starts or vertical ends. Any other type only sets
        // delegateToWidgetRun.
        if (runWidget instanceof BarrierWidget) {
            this.start.delegateToWidgetRun = true;
            BarrierWidget barrier = (BarrierWidget) runWidget;
            int requiredBarrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidget;
            int i = 0;
            if (requiredBarrierType == 0) {
                this.start.type = DependencyNode.Type.LEFT;
                while (i < barrier.widgetCount) {
                    LayoutWidget widget = barrier.widgets[i];
                    // A widget whose visibility is 8 is skipped unless allowsGoneWidget is set, so
                    // it adds no value to update.
                    if (allowsGoneWidget || widget.visibility != 8) {
                        DependencyNode target = widget.horizontalRun.start;
                        // The link is two-way: the edge records start among its dependencies, and
                        // start records the edge among the targets that update folds.
                        target.dependencies.add(this.start);
                        this.start.targets.add(target);
                    }
                    i++;
                }
                // The barrier's own run ends are linked through addDependency, the other way round
                // from the referenced edges.
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
            } else if (requiredBarrierType == 1) {
                this.start.type = DependencyNode.Type.RIGHT;
                while (i < barrier.widgetCount) {
                    LayoutWidget widget = barrier.widgets[i];
                    if (allowsGoneWidget || widget.visibility != 8) {
                        DependencyNode target = widget.horizontalRun.end;
                        target.dependencies.add(this.start);
                        this.start.targets.add(target);
                    }
                    i++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
            } else if (requiredBarrierType == 2) {
                this.start.type = DependencyNode.Type.TOP;
                while (i < barrier.widgetCount) {
                    LayoutWidget widget = barrier.widgets[i];
                    if (allowsGoneWidget || widget.visibility != 8) {
                        DependencyNode target = widget.verticalRun.start;
                        target.dependencies.add(this.start);
                        this.start.targets.add(target);
                    }
                    i++;
                }
                addDependency(this.widget.verticalRun.start);
                addDependency(this.widget.verticalRun.end);
            } else if (requiredBarrierType == 3) {
                this.start.type = DependencyNode.Type.BOTTOM;
                while (i < barrier.widgetCount) {
                    LayoutWidget widget = barrier.widgets[i];
                    if (allowsGoneWidget || widget.visibility != 8) {
                        DependencyNode target = widget.verticalRun.end;
                        target.dependencies.add(this.start);
                        this.start.targets.add(target);
                    }
                    i++;
                }
                addDependency(this.widget.verticalRun.start);
                addDependency(this.widget.verticalRun.end);
            }
        }
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget runWidget = this.widget;
        if (runWidget instanceof BarrierWidget) {
            int orientation = ((BarrierWidget) runWidget).barrierType;
            // Types 0 and 1 write x. Every other type, including values outside 0 to 3, writes y.
            if (orientation == 0 || orientation == 1) {
                runWidget.x = this.start.value;
            } else {
                runWidget.y = this.start.value;
            }
        }
    }

    @Override
    public final void reset() {
        this.runGroup = null;
        this.start.clear();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    /**
     * node goes into start.dependencies and start goes into node.targets, the reverse of the links
     * made for referenced edges.
     */
    public final void addDependency(DependencyNode node) {
        this.start.dependencies.add(node);
        node.targets.add(this.start);
    }
}
