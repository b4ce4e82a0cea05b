/*
 * Feeds trackPress a fake PressGestureScope and collects the interactions it emits into a
 * MutableInteractionSource. interactionsOf starts the collector before the press, runs one press
 * with a chosen release result and delay flag, yields once, and then cancels the collector and
 * returns what it saw. The four tests cover release and cancel, each with and without the delay.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.compose.ui.geometry.Offset as PointerOffset

/** A press reported as interactions: press, then release or cancel. */
class ComposePressTest {
    /**
     * released is what tryAwaitRelease reports: true for a lifted finger, false for a cancelled
     * press.
     */
    private class Release(private val released: Boolean) : PressGestureScope {
        override val density = 1f
        override val fontScale = 1f
        override suspend fun awaitRelease() {}
        // The finger lifts after other work has had its turn, as a real gesture takes time.
        override suspend fun tryAwaitRelease(): Boolean {
            yield()
            return released
        }
    }

    private fun interactionsOf(released: Boolean, delayed: Boolean): List<Interaction> = runBlocking {
        val source = MutableInteractionSource()
        val seen = mutableListOf<Interaction>()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // collecting when trackPress emits.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { seen += it } }
        val state = mutableStateOf(PressInteraction.Press(PointerOffset.Zero))
        // The press position goes in as a packed value. The last argument holds a lambda, read as
        // state, that answers whether the press is delayed.
        trackPress(Release(released), packPoint(2f, 3f).packedValue, source, state, mutableStateOf({ delayed }))
        // One yield lets the collector take the last emission before it is cancelled.
        yield()
        collector.cancel()
        seen
    }

    @Test
    fun pressThenRelease() {
        val seen = interactionsOf(released = true, delayed = false)
        val press = seen[0] as PressInteraction.Press
        assertEquals(PointerOffset(2f, 3f), press.pressPosition)
        assertEquals(listOf(press, PressInteraction.Release(press)).map { it::class }, seen.map { it::class })
    }

    @Test
    fun cancelledPressIsCancelled() {
        // Without the delay, a cancelled press still shows its Press, followed by Cancel.
        assertEquals(listOf(PressInteraction.Press::class, PressInteraction.Cancel::class), interactionsOf(false, false).map { it::class })
    }

    @Test
    fun delayedCancelledPressShowsNothing() {
        // When delayed and then cancelled, no Press is ever emitted, so there is nothing to cancel
        // either.
        assertEquals(emptyList<Interaction>(), interactionsOf(released = false, delayed = true))
    }

    @Test
    fun delayedTapShowsPressAndReleaseAtOnce() {
        assertEquals(listOf(PressInteraction.Press::class, PressInteraction.Release::class), interactionsOf(true, true).map { it::class })
    }
}
