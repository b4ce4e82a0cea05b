/*
 * Snapshot for transitions: a String-keyed value map for a view, plus the transitions that use it.
 * Two snapshots are equal when they have the same view and equal maps.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap<>();
    public final ArrayList<Transition> transitions = new ArrayList<>();
    public View view;

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            // Views are compared by reference rather than with equals, while the maps must hold
            // equal entries.
            return this.view == transitionValues.view && this.values.equals(transitionValues.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The view is dereferenced here, so hashing requires view to be set.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The header holds the hex hashCode, the view and a values label. Each key then adds an
        // indented "key: value" line.
        String concat = ResponseErrorHandler.concatTwo(StringConcat.concatToBuilder(StringBuilders.create("TransitionValues@").append(Integer.toHexString(hashCode())).append(":\n").toString(),
                "    view = ").append(this.view).append("\n").toString(), "    values:");
        for (String str2 : (Set<String>) this.values.keySet()) {
            concat = concat + "    " + str2 + ": " + this.values.get(str2) + "\n";
        }
        return concat;
    }
}
