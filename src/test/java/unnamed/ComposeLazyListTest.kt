/*
 * Checks that the lazy list builder lays dispatched intervals end to end, that a zero-size
 * dispatch adds no interval, and that a negative size throws IllegalArgumentException.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The lazy list builder: intervals laid end to end. */
class ComposeLazyListTest {
    private val noContent: ComposableItemContent = {}

    @Test
    fun builderLaysIntervalsEndToEnd() {
        val build: LazyItemsScope.() -> Unit = {
            dispatch(3, { "a$it" }, noContent)
            dispatch(0, { null }, noContent)
            dispatch(5, { "b$it" }, noContent)
        }
        // The builder lambda and the range 0..7 go in as state, and invoke() runs the builder into
        // intervals.
        val state = BuilderStateProvider(mutableStateOf(build), mutableStateOf(0..7)).invoke()
        assertEquals(8, state.intervals.totalSize)
        assertEquals(listOf(0, 3), state.intervals.intervals.map { it.startIndex })
        // The empty dispatch leaves no interval: starts 0 and 3, sizes 3 and 5, which add up to
        // the total of 8.
        assertEquals(listOf(3, 5), state.intervals.intervals.map { it.size })
        // Item 4 lies in the second interval, at its local index 1.
        val interval = state.intervals[4]
        assertEquals("b1", interval.value.key(4 - interval.startIndex))
        assertEquals(0..7, state.range)
    }

    @Test(expected = IllegalArgumentException::class)
    fun negativeSizeIsRefused() {
        LazyListIntervals().dispatch(-1, { null }, noContent)
    }
}
