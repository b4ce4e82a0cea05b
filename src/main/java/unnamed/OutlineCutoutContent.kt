/*
 * Composable lambda that emits one box layout node with layout id "border", then composes content
 * inside it. The node's modifier draws an OutlineCutout from the packed value of borderColor and
 * from paddingValues. It drives the Compose runtime's group and node protocol directly: it opens
 * replaceable groups, creates the node when inserting or reuses it otherwise, sets the measure
 * policy, density, layout direction and view configuration, and closes every group in reverse
 * order. Reading borderColor.value inside invoke ties recomposition of this lambda to that state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlin.jvm.internal.Lambda

public class OutlineCutoutContent(
    public val borderColor: State<Size>,
    public val paddingValues: PaddingValues,
    public val content: ((Composer, Int) -> Unit)?,
    public val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
public override operator fun invoke(p1: Composer, p2: Int): Unit {
    val composer = p1
    val int = p2
    // When the masked changed bits equal 2 and the composer allows skipping, the whole body is
    // skipped.
    if ((int and 11) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    }
    else {
        val modifier = Modifier.layoutId("border")
        val color = borderColor.value.packed
        val paddingValues = this.paddingValues
        val cutoutModifier = Extensions.drawWith(modifier, OutlineCutout(color, paddingValues))
        val content = this.content
        val changed = this.changed
        // Five replaceable groups are opened in all, two here and three in startThree; the five
        // endReplaceableGroup calls must match them around endNode, or the composer's group stack
        // goes out of balance.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(Alignment.TopStart, true, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(LocalDensity)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        val factory = ComposeUiNodeSetters.instance.factory
        val materialized = Materializer.materializerOf(cutoutModifier)
        // The node is only emitted through an applier of type Applier<*>; any other applier ends here with
        // an exception.
        if (composer.applier !is Applier<*>) {
            ApplierCheck.invalidApplier()
            throw NullPointerException()
        }
        // Emits the layout node of the box, then its content
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        NodeSetter.set(composer, measurePolicy, ComposeUiNodeSetters.instance.setMeasurePolicy)
        NodeSetter.set(composer, density, ComposeUiNodeSetters.instance.setDensity)
        NodeSetter.set(composer, layoutDirection, ComposeUiNodeSetters.instance.setLayoutDirection)
        val skippableUpdate = LastNodeSetter.setLast(composer, viewConfiguration, ComposeUiNodeSetters.instance.setViewConfiguration, composer)
        // The materialized modifier is applied to the node before any child is composed.
        materialized.invoke(skippableUpdate, composer, 0)
        ReplaceableGroups.startThree(composer, 2058660585, -2137368960, 1029492925)
        // A null content leaves the box empty, but every opened group is still closed.
        if (content != null) {
            content.invoke(composer, changed shr 12 and 14)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
}
