/*
 * Static pass-throughs that forward each call unchanged to the given ViewGroup: the nested scroll
 * axes, and the getter and setter of the transition-group flag.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupHelper {

    public static int getNestedScrollAxes(ViewGroup group) {
        return group.getNestedScrollAxes();
    }

    public static boolean isTransitionGroup(ViewGroup group) {
        return group.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup group, boolean transitionGroup) {
        group.setTransitionGroup(transitionGroup);
    }

}
