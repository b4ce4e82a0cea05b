package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and setters (Compose UI's ComposeUiNode.Companion). */
final class f00 {
    static final f00 a = new f00();

    final Function0 b_3 = ComposeUiNode.Companion.getConstructor();
    final Function2 e_3 = ComposeUiNode.Companion.getSetMeasurePolicy();
    final Function2 d_3 = ComposeUiNode.Companion.getSetDensity();
    final Function2 f = ComposeUiNode.Companion.getSetLayoutDirection();
    final Function2 g = ComposeUiNode.Companion.getSetViewConfiguration();
    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
