/*
 * Runs text field deletion, the magnifier's centre, the outline cutout's Box and a recomposer
 * frame inside real Compose compositions. compose() builds a ControlledComposition on a NodeList
 * applier and wraps the content in provideLocals with density 1, left-to-right layout and a fixed
 * view configuration. It then applies the changes, so emitted nodes reach NodeList. layout()
 * builds a TextLayout for a string at 1000 px max width, which supplies word bounds and cursor
 * rects.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.geometry.Offset as ComposeOffset
import androidx.compose.ui.text.TextRange as ComposeTextRange

/** The text field's delete and magnifier pieces, the outline's Box node and the recomposer's frame. */
@RunWith(RobolectricTestRunner::class)
class ComposeRestPiecesTest {
    /** Keeps the nodes emitted into it. */
    private class NodeList : AbstractApplier<Any?>(null) {
        val nodes = ArrayList<Any?>()
        override fun insertTopDown(index: Int, instance: Any?) {
            // The index is ignored, so nodes simply holds top-down emissions in order.
            nodes.add(instance)
        }
        /**
         * Bottom-up inserts, removals and moves are dropped, so nodes counts top-down emissions
         * only.
         */
        override fun insertBottomUp(index: Int, instance: Any?) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    /**
     * Each call builds a fresh Recomposer and composition, so nothing carries over between
     * compose() calls.
     */
    private fun target(applier: NodeList = NodeList()) =
        ComposedTarget(ControlledComposition(applier, Recomposer(EmptyCoroutineContext)))

    private fun compose(applier: NodeList = NodeList(), content: (Composer, Int) -> Unit) {
        val target = target(applier)
        target.setComposable { composer, changed ->
            provideLocals(
                arrayOf(
                    LocalDensity provides Density(1f),
                    LocalLayoutDirection provides LayoutDirection.Ltr,
                    LocalViewConfiguration provides object : ViewConfiguration {
                        override val longPressTimeoutMillis = 400L
                        override val doubleTapTimeoutMillis = 300L
                        override val doubleTapMinTimeMillis = 40L
                        override val touchSlop = 8f
                    },
                ),
                content, composer, changed,
            )
        }
        // The node count checks rely on this step pushing the emitted nodes into the applier.
        target.applyChanges()
    }

    private fun layout(text: String) = TextLayout(
        TextIntrinsics(text, TextStyle(), emptyList(), emptyList(), createFontFamilyResolver(RuntimeEnvironment.getApplication()), Density(1f)),
        Int.MAX_VALUE, false, Constraints(maxWidth = 1000),
    )

    @Test
    fun deleteNextWordDeletesFromTheCursorToTheEndOfTheNextWord() {
        // delete puts a cursor at the given offset in "hello world" and wraps it in
        // NextWordSelection and then DeleteIfSelectedRange. Without bounds the result is null.
        fun delete(cursor: Int, bounds: DragBounds?) = DeleteIfSelectedRange(
            NextWordSelection(
                VerticalNavigationState(TextFieldValue("hello world", ComposeTextRange(cursor)), OffsetMapping.Identity, bounds, PreparedSelectionState())
            )
        )
        val bounds = DragBounds(layout("hello world"))
        // From inside "hello" to its end; from the end of "hello" over the space to the end of "world".
        assertEquals(listOf(0, 3), delete(2, bounds)!!.let { listOf(it.lengthBeforeCursor, it.lengthAfterCursor) })
        assertEquals(listOf(0, 6), delete(5, bounds)!!.let { listOf(it.lengthBeforeCursor, it.lengthAfterCursor) })
        assertNull(delete(2, null))
    }

    @Test
    fun magnifierCentresOnTheDraggedHandlesLineAtTheDragX() {
        val text = layout("hello world")
        // The cursor rect at offset 5 supplies the line's top and bottom for the expected y.
        val cursor = text.getCursorRect(5)
        val manager = Manager()
        manager.selection = RangePacking.pack(0, 5)
        var element: PairedModifier? = null
        compose { composer, _ ->
            val chain = StateModifierFactory(manager).invoke(OnSizeChangedModifier {}, composer, 0)
            // The fold keeps the last PairedModifier in the chain, which is the magnifier element
            // whose centre is read.
            element = chain.foldForward(null as PairedModifier?) { found, it -> it as? PairedModifier ?: found }
        }
        val center = element!!.center
        // With no layout and no drag yet, the centre is Unspecified.
        assertEquals(ComposeOffset.Unspecified, center())

        manager.layout = text
        manager.dragPosition = Offset(FloatPacking.packFloats(10f, 3f))
        // x follows the drag, while y is the middle of the handle's line, not the drag's y of 3.
        assertEquals(ComposeOffset(10f, (cursor.top + cursor.bottom) / 2), center())
        // Far past the line's end, with a magnifier not yet measured (width 0), nothing shows.
        manager.dragPosition = Offset(FloatPacking.packFloats(900f, 3f))
        assertEquals(ComposeOffset.Unspecified, center())
    }

    @Test
    fun selectionContentRunAgainEndsTheDragOnlyWhenDisabled() {
        val manager = Manager()
        val drag = Offset(FloatPacking.packFloats(4f, 4f))
        manager.dragPosition = drag
        // Run with true the drag position survives. Run with false it is cleared to null.
        compose { composer, _ -> ModifierLambda(manager, true, 0).invoke(composer, 0) }
        assertEquals(drag, manager.dragPosition)
        compose { composer, _ -> ModifierLambda(manager, false, 0).invoke(composer, 0) }
        assertNull(manager.dragPosition)
    }

    @Test
    fun outlineCutoutEmitsOneBoxNodeAndHandsItsContentTheShiftedBits() {
        val applier = NodeList()
        var contentBits = -1
        compose(applier) { composer, _ ->
            OutlineCutoutContent(mutableStateOf(Size(30f, 10f)), PaddingValues(16.dp), { _, bits -> contentBits = bits }, 0x3000)
                .invoke(composer, 0)
        }
        // Exactly one node, the Box, reaches the applier.
        assertEquals(1, applier.nodes.size)
        assertEquals(2, contentBits)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun frameComposesWaitingContentThenRecomposesWhatReadAChangedState() {
        val controller = LifecycleController()
        val target = target()
        // The target is registered as a live composition and as pending, with its content waiting
        // in pendingContent.
        controller.compositions += target
        val count = mutableStateOf(1)
        val seen = ArrayList<Int>()
        val content: @Composable () -> Unit = { seen += count.value }
        // Waiting content is composed once the frame's recompositions are done.
        controller.pendingCompositions += target
        controller.pendingContent += ContentReference(target, content as (Composer, Int) -> Unit)
        // The remaining lists and sets are handed in empty.
        val frame = RecomposerFrameAction(controller, ArrayList(), ArrayList(), LinkedHashSet(), ArrayList(), LinkedHashSet())

        // The frame at time 0 composes the waiting content once, which reads count as 1, and
        // reports Idle.
        assertSame(LifecycleController.State.Idle, frame(0L))
        assertEquals(listOf(1), seen)

        count.value = 2
        // sendApplyNotifications passes the global write to count on to the observers, so the next
        // frame sees the change.
        Snapshot.sendApplyNotifications()
        // The next frame recomposes the content because it read count, and so appends 2.
        frame(16L)
        assertEquals(listOf(1, 2), seen)
    }
}
