/*
 * Checks computed values of material, animation and lazy-list pieces under Robolectric. It covers
 * the lazy list provider's count, keys, content types and key map; hiding a sheet behind a
 * predicate; a swipeable's first anchors; frame timing under a duration scale; vertical text
 * navigation; and a keyed registry lookup. The coroutine tests run in runBlocking, so launched
 * animations can be joined before the final checks.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange as ComposeTextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The material, animation and lazy-list pieces: what they compute (Compose's float state reads android.os.Build). */
@OptIn(ExperimentalFoundationApi::class)
@RunWith(RobolectricTestRunner::class)
class ComposeMaterialPiecesTest {

    @Test
    fun lazyListProviderGivesKeysTypesAndCount() {
        val keyed = LazyItemContent({ "a$it" }, { "header" }, {})
        val unkeyed = LazyItemContent(null, { "row" }, {})
        // Runs of 3, 0 and 2 items make 5 items. The empty run adds nothing, so indexes 3 and 4
        // fall in the last, unkeyed run.
        val items = LazyListItemsSnapshot(ItemRuns(listOf(3 to keyed, 0 to unkeyed, 2 to unkeyed)), listOf(0))
        val provider = LazyListItemProvider(mutableStateOf(items))

        assertEquals(5, provider.getItemCount())
        assertEquals("a1", provider.getKey(1))
        // Item 4 has no key function: Compose's default key of its index stands in.
        assertEquals(getDefaultLazyLayoutKey(4), provider.getKey(4))
        assertEquals("row", provider.getContentType(3))
        // The key index map holds only items that have a key function: the three keyed ones at 0,
        // 1 and 2.
        assertEquals(mapOf<Any, Int>("a0" to 0, "a1" to 1, "a2" to 2), provider.getKeyIndexMap())
        assertEquals("a2", GetKeyFunction(provider).invoke(2))
    }

    @Test
    fun hidingTheSheetAsksItsPredicateFirst() = runBlocking {
        // This sheet's predicate refuses Hidden.
        val refusing = AnimationStateFactory(SheetPosition.Expanded, spring(), { it != SheetPosition.Hidden }).invoke()
        // The call returns true even though the predicate refuses. The refusal shows only in the
        // currentValue checks at the end.
        assertTrue(HideSheetLambda(refusing, this).invoke())

        val sheet = AnimationStateFactory(SheetPosition.Expanded, spring(), { true }).invoke()
        assertTrue(HideSheetLambda(sheet, this).invoke())
        // Right after the call the sheet is still Expanded: the hide runs in a coroutine launched
        // into this scope.
        assertEquals(SheetPosition.Expanded, sheet.currentValue)
        // Joining the children of runBlocking's job waits for the launched hide animations to
        // finish.
        coroutineContext[kotlinx.coroutines.Job]!!.children.forEach { it.join() }

        assertEquals(SheetPosition.Hidden, sheet.currentValue)
        assertEquals(SheetPosition.Expanded, refusing.currentValue)
    }

    @Test
    fun firstAnchorsPlaceTheSwipeableAtItsValue() = runBlocking {
        val state = SwipeableState("open", spring(), { true })
        val half = object : ThresholdConfig {
            override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float =
                fromValue + (toValue - fromValue) / 2
        }
        state.swipeableAnchorsUpdate(mapOf(0f to "closed", 300f to "open"), null, Density(2f), { _, _ -> half }, 10.dp)

        // "open" sits at anchor 300, so that becomes the offset. The velocity threshold is 10.dp
        // at density 2, which is 20 px. The half threshold between 0 and 300 is 0 + 300 / 2 = 150.
        assertEquals(300f, state.offset)
        assertEquals(20f, state.velocityThreshold)
        assertEquals(150f, state.thresholds(0f, 300f))
    }

    @Test(expected = IllegalArgumentException::class)
    fun firstAnchorsMustHoldTheCurrentValue() = runBlocking {
        // "gone" is missing from the anchors, so the update must throw. The threshold lambda calls
        // error(), so reaching it would fail the test with a different exception.
        SwipeableState("gone", spring(), { _: String -> true })
            .swipeableAnchorsUpdate(mapOf(0f to "closed"), null, Density(1f), { _, _ -> error("unused") }, 1.dp)
    }

    @Test
    fun frameTimeIsDividedByTheDurationScale() {
        // The overrides are chosen for easy numbers: b() gives one second in nanoseconds, e turns
        // true from that time on, and f turns play time into milliseconds, so the value equals the
        // milliseconds played.
        val animation = object : sa<Float, FloatVector> {
            override fun a() = false
            override fun b() = 1_000_000_000L
            override fun c() = 1000f
            override fun d(playTimeNanos: Long) = FloatVector(1f)
            override fun e(playTimeNanos: Long) = playTimeNanos >= b()
            override fun f(playTimeNanos: Long) = playTimeNanos / 1_000_000f
            override fun g(): Pair<(Float) -> FloatVector, (FloatVector) -> Float> = Pair({ FloatVector(it) }, { it.value })
        }
        val state = za(0f, FloatVector(0f))
        val scope = xa(0f, 1000f, FloatVector(0f), 0L, animation.g(), 0L) { state.C1 = false }
        var seen = 0
        // The frame time is 200,000,000 ns with scale 2, and seen counts the per-frame callback.
        applyFrame(scope, 200_000_000L, 2f, animation, state) { seen++ }

        // 200 ms past the start at scale 2 plays 100 ms of the animation.
        assertEquals(100f, state.value)
        assertEquals(1f, state.q.value)
        // x keeps the frame time as given, not scaled.
        assertEquals(200_000_000L, state.x)
        assertTrue(state.C1)
        assertEquals(1, seen)

        // At 2 s and scale 1 the play time reaches b(), so e is true. The asserts expect the
        // lambda given to xa to have cleared C1, and y to hold this frame's time.
        applyFrame(scope, 2_000_000_000L, 1f, animation, state) {}
        assertFalse(state.C1)
        assertEquals(2_000_000_000L, state.y)
    }

    @Test
    fun verticalNavigationOffersDecorationsOfTheSelection() {
        val selected = VerticalNavigationState(
            TextFieldValue("hello", ComposeTextRange(1, 4)), OffsetMapping.Identity, null, PreparedSelectionState()
        )
        // With 1..4 of "hello" selected, the decorations delete the selection and put the cursor
        // at 1.
        assertEquals(listOf(CommitTextCommand("", 0), SetSelectionCommand(1, 1)), selected.getDecorations { null })

        val collapsed = VerticalNavigationState(
            TextFieldValue("hello", ComposeTextRange(2)), OffsetMapping.Identity, null, PreparedSelectionState()
        )
        // A collapsed cursor gives no decorations at all.
        assertNull(collapsed.getDecorations { null })
        // Without a layout the cursor stays where it is.
        assertSame(collapsed, collapsed.moveDown())
        assertEquals(ComposeTextRange(2), collapsed.selection)
    }

    @Test
    fun registryKeysAreLookedUp() {
        // containsKey is true only for a present key. It is false for a missing key, for a
        // registry holding a null map and for a null registry.
        assertTrue(MapKeyUtils.containsKey(KeyedRegistry(mapOf(5L to "a")), 5L))
        assertFalse(MapKeyUtils.containsKey(KeyedRegistry(mapOf(5L to "a")), 6L))
        assertFalse(MapKeyUtils.containsKey(KeyedRegistry(null), 5L))
        assertFalse(MapKeyUtils.containsKey(null, 5L))
    }

    /** A one-component vector. */
    class FloatVector(var value: Float) : db() {
        override fun b() = 1
        override fun a(index: Int) = value
        override fun e(index: Int, value: Float) {
            this.value = value
        }
    }
}
