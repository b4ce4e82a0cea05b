/*
 * Tests small Compose UI pieces one at a time under Robolectric, each fed hand-built inputs with
 * the result read back. The pieces cover size-change reporting, dp-to-pixel conversion, child
 * placement order, the placement scope, walking and deactivating a focus tree, toggle semantics,
 * the back key in selection mode, collapsing a text selection, drag-to-scroll and adding a
 * listener inside a disposable effect. Sizes go in and come out as one Long, with the width in the
 * high 32 bits and the height in the low 32.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextRange as ComposeTextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The compose UI pieces (layout, focus, semantics, selection, scrolling): what they compute. */
@RunWith(RobolectricTestRunner::class)
class ComposeUiPiecesTest {
    /**
     * Shifts the width into the upper 32 bits and ORs in the height, so packed(10, 20) is 10 ×
     * 2^32 + 20. A negative height would sign-extend over the width bits, so heights here stay
     * non-negative.
     */
    private fun packed(width: Int, height: Int) = (width.toLong() shl 32) or height.toLong()

    @Test
    fun sizeChangesAreReportedOncePerNewSize() {
        val seen = mutableListOf<Long>()
        val modifier = OnSizeChangedModifier { seen.add(it.packedValue) }
        modifier.onRemeasured(packed(10, 20))
        modifier.onRemeasured(packed(10, 20))
        modifier.onRemeasured(packed(10, 30))
        // The second 10×20 measure is not reported again, so only the two distinct sizes appear,
        // in the order measured.
        assertEquals(listOf(packed(10, 20), packed(10, 30)), seen)
    }

    @Test
    fun magnifierSizeIsConvertedToWholePixels() {
        val state = mutableStateOf(PixelSize(0L))
        // At density 2, 10 dp becomes 20 px and 5.5 dp becomes 11 px, and they are stored packed
        // into the state.
        OffsetStateUpdater(Density(2.0f), state)(DpSize(10.dp, 5.5.dp))
        assertEquals(packed(20, 11), state.value.packedValue)
    }

    @Test
    fun excludedChildIsPlacedLast() {
        val order = mutableListOf<String>()
        class Child(val name: String) : PlacedChild {
            override fun place(scope: Placement.Scope) {
                order.add(name)
            }
        }
        val header = Child("header")
        // The header sits in the middle of the list but is excluded from the normal pass and
        // placed after the other children.
        ForEachExcept(mutableListOf(Child("a"), header, Child("b")), header)(Placeable.Placement)
        assertEquals(listOf("a", "b", "header"), order)
    }

    @Test
    fun placementSeesTheLayoutsWidthAndDirectionThenTheOuterOnes() {
        val scope = object : MeasureScope {
            override val layoutDirection = LayoutDirection.Rtl
            override val density = 1.0f
            override val fontScale = 1.0f
        }
        // The shared placement scope's width and direction are saved first, so the test can show
        // that placeChildren restores them afterwards.
        val outerWidth = Placeable.Placement.parentWidth
        val outerDirection = Placeable.Placement.parentLayoutDirection
        var seen: Pair<Int, LayoutDirection>? = null
        // While the children are placed, the scope must report this result's width of 120 and the
        // measure scope's right-to-left direction.
        MeasureResult(120, 40, emptyMap(), scope) { seen = it.parentWidth to it.parentLayoutDirection }.placeChildren()
        assertEquals(120 to LayoutDirection.Rtl, seen)
        assertEquals(outerWidth, Placeable.Placement.parentWidth)
        assertEquals(outerDirection, Placeable.Placement.parentLayoutDirection)
    }

    @Test
    fun activeChildIsFoundThroughFocusedParentsAndDeactivationReachesAll() {
        val root = FocusNode()
        val child = FocusNode()
        val leaf = FocusNode()
        root.children.add(child)
        child.children.add(leaf)
        // Focus is wired by hand: each ActiveParent points at its focused child, and the chain
        // ends at the Active leaf that findActiveChild must return.
        root.focusState = FocusStateKind.ActiveParent
        root.focusedChild = child
        child.focusState = FocusStateKind.ActiveParent
        child.focusedChild = leaf
        leaf.focusState = FocusStateKind.Active
        assertSame(leaf, root.findActiveChild())

        // Deactivation must reach every level of the tree, turning both parents into
        // DeactivatedParent and the leaf into Deactivated.
        root.deactivateRecursively()
        assertEquals(FocusStateKind.DeactivatedParent, root.focusState)
        assertEquals(FocusStateKind.DeactivatedParent, child.focusState)
        assertEquals(FocusStateKind.Deactivated, leaf.focusState)
    }

    @Test
    fun toggleSemanticsCarryRoleStateClickAndDisabled() {
        var clicks = 0
        val config = SemanticsConfiguration()
        // Applies a checkbox role, the On state, enabled set to false and a counting click lambda
        // to an empty configuration. The click action must return true and run the lambda exactly
        // once.
        SemanticsApplier(Role.Checkbox, ToggleState.On, false) { clicks++ }(config)
        assertEquals(Role.Checkbox, config[SemanticsProperties.Role])
        assertEquals(ToggleableState.On, config[SemanticsProperties.ToggleableState])
        assertTrue(config.contains(SemanticsProperties.Disabled))
        assertTrue(config[SemanticsActions.OnClick].action!!())
        assertEquals(1, clicks)
    }

    @Test
    fun backKeyUpInSelectionModeClearsTheSelectionOnly() {
        val state = ViewFactoryState()
        val manager = Manager()
        // Sets the selection to start 2 and end 7 with RangePacking, which the handler must either
        // leave alone or collapse.
        manager.selection = RangePacking.pack(2, 7)
        val handler = SelectionBackKeyHandler(state, manager)
        val backUp = ComposeKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Not in selection mode, or not key up: the event goes on.
        assertFalse(handler(backUp))
        state.selectionMode = SelectionMode.Selection
        // In selection mode, a back key-down is still passed on and leaves the selection
        // unchanged.
        assertFalse(handler(ComposeKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))))
        assertEquals(RangePacking.pack(2, 7), manager.selection)

        // A back key-up in selection mode is consumed and collapses the selection from 2..7 to its
        // end, 7..7.
        assertTrue(handler(backUp))
        assertEquals(RangePacking.pack(7, 7), manager.selection)
    }

    @Test
    fun collapsingRightMovesTheCursorToTheSelectionsEnd() {
        // The selection runs backwards, from 4 to 1. Collapsing right puts the cursor at offset 4,
        // the rightmost bound, not at the end index 1.
        val state = VerticalNavigationState(
            TextFieldValue("hello", ComposeTextRange(4, 1)), OffsetMapping.Identity, null, PreparedSelectionState()
        )
        CollapseRightAction(state)
        assertEquals(ComposeTextRange(4), state.selection)
    }

    @Test
    fun dragDeltasScrollThroughTheScrollableStateReversed() {
        val scrolled = mutableListOf<Float>()
        // The scrollable state records each delta it gets and reports all of it as consumed.
        val scrollable = ScrollableState {
            scrolled.add(it)
            it
        }
        // ScrollingLogic is built with true as its second argument, and the drag delta is expected
        // to arrive negated: dragBy(10) scrolls by -10.
        val draggable = ScrollDraggableState(mutableStateOf(ScrollingLogic(scrollable, true)))
        runBlocking {
            draggable.drag(MutatePriority.Default) { dragBy(10.0f, Offset.Zero) }
        }
        assertEquals(listOf(-10.0f), scrolled)
    }

    @Test
    fun effectAddsTheListenerUntilDisposed() {
        val host = DefaultCallbackHost()
        val listener = object : HostCallback {}
        // Invoking the effect adds the listener to the host at once, and the returned handle
        // removes it again when disposed.
        val registration = DisposableEffectCallback(host, listener)(DisposableEffectScope())
        assertEquals(listOf(listener), host.callbacks)
        registration.dispose()
        assertTrue(host.callbacks.isEmpty())
    }
}
