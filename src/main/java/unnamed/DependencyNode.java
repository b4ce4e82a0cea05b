package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One edge (left, right, top or bottom) of a widget run. Once resolved it holds its position in
 * value and tells the nodes that depend on it.
 */
public class DependencyNode implements Dependency {
    public final WidgetRun run;
    public Type type = Type.UNKNOWN;
    public int value;
    public boolean resolved;
    /**
     * When set, this node is resolved by its run's update once every target is resolved.
     */
    public boolean delegateToWidgetRun;
    public final List<Dependency> dependencies = new ArrayList<>();
    public final List<DependencyNode> targets = new ArrayList<>();

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Dependency dependency : new ArrayList<>(dependencies)) {
            dependency.update(this);
        }
    }

    @Override
    public void update(Dependency dependency) {
        for (DependencyNode target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        if (delegateToWidgetRun) {
            run.update(this);
        }
    }

    public void clear() {
        targets.clear();
        dependencies.clear();
        resolved = false;
        value = 0;
    }

    public enum Type {
        UNKNOWN, LEFT, RIGHT, TOP, BOTTOM
    }
}
