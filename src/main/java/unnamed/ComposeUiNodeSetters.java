/*
 * Reads the node constructor and five setter functions from ComposeUiNode.Companion once, when the
 * class initializes, and keeps them in one shared instance for callers to reuse.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and setters (Compose UI's ComposeUiNode.Companion). */
final class ComposeUiNodeSetters {
    static final ComposeUiNodeSetters instance = new ComposeUiNodeSetters();

    final Function0 factory = ComposeUiNode.Companion.getConstructor();
    /**
     * Each setter is a Function2 that takes the node first and the value second.
     */
    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    final Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
    final Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
    final Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
