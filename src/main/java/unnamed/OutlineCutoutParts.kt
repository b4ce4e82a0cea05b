@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * The Compose pieces that OutlineCutoutContent emits its Box layout node with, under the names
 * it calls them by (Compose UI's Layout and foundation's Box, written out). The layout node's
 * factory and setters and the Box measure policy are in ComposeUiNodeSetters.java and BoxMeasurePolicy.java (Compose keeps them
 * from Kotlin callers).
 */

/** The size's width and height as float bits, width high and height low (Size packs them so). */
val Size.packed: Long
    get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

fun Extensions.drawWith(modifier: Modifier, block: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent(block)

/**
 * Draws the content (an outline) with a gap where the label sits on it. labelSize packs the
 * label's width and height as [Size.packed]; the gap starts at the field's start padding less 4dp,
 * is 4dp wider than the label on each side, and is as high as the label around the top edge.
 * A label of no width leaves the outline whole.
 */
class OutlineCutout(val labelSize: Long, val paddingValues: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val width = Float.fromBits((labelSize shr 32).toInt())
        val height = Float.fromBits(labelSize.toInt())
        if (width > 0f) {
            val gap = 4.dp.toPx()
            val start = (paddingValues.calculateStartPadding(layoutDirection).toPx() - gap).coerceAtLeast(0f)
            val end = start + width + 2 * gap
            val rtl = layoutDirection == LayoutDirection.Rtl
            clipRect(
                if (rtl) size.width - end else start,
                -height / 2,
                if (rtl) size.width - start else end,
                height / 2,
                ClipOp.Difference,
            ) { scope.drawContent() }
        } else {
            drawContent()
        }
    }
}

/** Thrown where a layout node is emitted through an applier that takes none. */
object ApplierCheck {
    fun invalidApplier() {
        throw IllegalStateException("Invalid applier")
    }
}

object Materializer {
    /** What applies modifier, materialized where the node is emitted, to that node (materializerOf). */
    fun materializerOf(modifier: Modifier): (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        composer as Composer
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(509942095)
        NodeSetter.set(composer, materialized, ComposeUiNodeSetters.instance.setModifier)
        composer.endReplaceableGroup()
    }
}

object NodeSetter {
    /** Sets value on the node being emitted through setter, when it changed (Compose's Updater.set). */
    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        composer.apply(value, setter as Any?.(Any?) -> Unit)
}

object LastNodeSetter {
    /** Sets the last value, ends the node's updates and hands over the updater of its modifier. */
    fun setLast(composer: Composer, value: Any?, setter: Function2<*, *, *>, updating: Composer): SkippableUpdater<Any> {
        NodeSetter.set(composer, value, setter)
        updating.enableReusing()
        return SkippableUpdater(updating)
    }
}

object ReplaceableGroups {
    /** Opens three replaceable groups, outer first. */
    fun startThree(composer: Composer, outer: Int, middle: Int, inner: Int) {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(middle)
        composer.startReplaceableGroup(inner)
    }
}
