/*
 * Checks runtime helpers without Android. It covers ItemGroupIndex placement and resizing, group
 * iteration over a hand-filled GroupTable, nested runInSnapshot read reporting, SpreadList as a
 * spring list and as a spread buffer, addToMultiMap, ShutdownHandler and ResetStateAction. Each
 * test builds its own objects, so no state is shared between tests.
 */
package unnamed

import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The compose runtime pieces: slot groups, snapshots, spring lists, multimaps, shutdown, state reset. */
class ComposeRuntimePiecesTest {
    @Test
    fun itemGroupIndexPlacesGroupsAndShiftsThemOnResize() {
        val first = KeyInfo("a", null, 0, 2)
        val second = KeyInfo("b", null, 1, 3)
        val third = KeyInfo("a", "text", 2, 1)
        // Sizes 2, 3 and 1 from start 0 place the items at 0, 2 and 5. A key with a second part is
        // looked up as a JoinedKey.
        val index = ItemGroupIndex(listOf(first, second, third), 0)
        assertEquals(listOf(0, 2, 5), listOf(first, second, third).map { index.getItemIndex(it) })
        assertEquals(setOf(first), index.keyToItems["a"])
        assertEquals(setOf(third), index.keyToItems[JoinedKey("a", "text")])

        // Growing group 1 from 3 to 5 shifts the group after it by 2, from 5 to 7. An unknown
        // group 9 returns false.
        assertTrue(index.updateGroupSize(1, 5))
        assertEquals(listOf(0, 2, 7), listOf(first, second, third).map { index.getItemIndex(it) })
        assertEquals(5, index.getItemSize(second))
        assertEquals(false, index.updateGroupSize(9, 1))
    }

    @Test
    fun groupIteratesItsChildrenUntilTheTableChanges() {
        // Group 0 holds group 1 (with child 2) and group 3.
        val table = GroupTable()
        // groups is a flat IntArray with 5 ints per group, and each group's size sits at slot 3 of
        // its five.
        table.groups = IntArray(20)
        for ((address, size) in listOf(0 to 4, 1 to 2, 2 to 1, 3 to 1)) table.groups[address * 5 + 3] = size
        // Iterating group 0 (size 4) steps over group 2, which lies inside group 1, so the
        // children are at positions 1 and 3.
        val root = TableIterator(table, 0, 4).next() as ListIterable
        assertEquals(listOf(1, 3), root.map { (it as ListIterable).position })

        // The version bump after the iterable was made must make iterator() throw
        // ConcurrentModificationException.
        table.version++
        try {
            root.iterator()
            throw AssertionError("a changed table must fail the iterator")
        } catch (expected: java.util.ConcurrentModificationException) {
        }
    }

    @Test
    fun runInSnapshotReportsReadsToEveryObserverAndRestoresTheSnapshot() {
        val outer = ArrayList<Any>()
        val inner = ArrayList<Any>()
        val read = object : StateObject {}
        Snapshot.runInSnapshot({ outer.add(it) }) {
            Snapshot.runInSnapshot({ inner.add(it) }) {
                (currentSnapshot.get() as Snapshot).notifyRead(read)
            }
        }
        assertEquals(listOf<Any>(read), outer)
        assertEquals(listOf<Any>(read), inner)
        // Once both scopes end, no snapshot is current. With a null observer the block still runs
        // and its result comes back.
        assertNull(currentSnapshot.get())
        assertEquals(3, Snapshot.runInSnapshot(null) { 3 })
    }

    @Test
    fun springListWrapsEachThresholdInASpringOfTheGivenDampingAndStiffness() {
        // Two thresholds give two springs, each with damping 0.3 and stiffness 200. get(1) wraps
        // 0.5 and so matches FloatSpringSpec(0.3, 200, 0.5) within 0.01.
        val springs = SpreadList(ItemBase(0.1f, 0.5f), 200f, 0.3f)
        val compose = FloatSpringSpec(0.3f, 200f, 0.5f)
        assertEquals(2, springs.size)
        assertEquals(
            compose.getValueFromNanos(100_000_000L, 0f, 100f, 0f),
            springs.get(1).getValueFromNanos(100_000_000L, 0f, 100f, 0f),
            0.01f,
        )

        val spread = SpreadList()
        // spread adds every element of an array or an iterator and nothing for null, giving 1, 2,
        // 3 with 3 last.
        spread.spread(arrayOf(1, 2))
        spread.spread(listOf(3).iterator())
        spread.spread(null)
        assertEquals(3, spread.size)
        assertEquals(3, spread.removeLast())
    }

    @Test
    fun multiMapAppendsToTheListOfAKnownKey() {
        val map = IdentityArrayMap<Any, IdentityArraySet<Any?>?>()
        val key = Any()
        addToMultiMap(map, key, "first")
        addToMultiMap(map, key, "second")
        addToMultiMap(map, Any(), "other")
        // Values for one key gather in a single IdentityArraySet in insertion order. A different
        // key object adds a second entry.
        assertEquals(listOf("first", "second"), (map.d[map.a(key)] as IdentityArraySet<*>).toList())
        assertEquals(2, map.size)
    }

    @Test
    fun shutdownKeepsTheCauseAndAttachesACompletionError() {
        val cause = IllegalStateException("closed")
        val manager = LifecycleController()
        // A completion error that is not a cancellation is added as suppressed to the kept cause,
        // and the state becomes ShutDown.
        ShutdownHandler(manager, cause).invoke(RuntimeException("late"))
        assertSame(cause, manager.closeCause)
        assertEquals("late", cause.suppressed.single().message)
        assertEquals(LifecycleController.State.ShutDown, manager.stateFlow.value)

        // A CancellationException adds nothing suppressed.
        ShutdownHandler(manager, cause).invoke(CancellationException())
        assertEquals(1, cause.suppressed.size)
        // With a null cause, closeCause ends up null.
        ShutdownHandler(manager, null).invoke(RuntimeException())
        assertNull(manager.closeCause)
        // Shut down, it records no more applied changes.
        val state = mutableStateOf(0)
        // Although a mutable snapshot applies a write, the shut-down controller's changedValues
        // must stay empty.
        androidx.compose.runtime.snapshots.Snapshot.withMutableSnapshot { state.value = 1 }
        assertTrue(manager.changedValues.isEmpty())
    }

    @Test
    fun resetPostsAChangeAndInvalidatesOnlyWhenTheStateDiffers() {
        var invalidations = 0
        val holder = StateHolder(SheetPosition.Hidden)
        holder.scope = object : RecomposeScope {
            override fun invalidate() {
                invalidations++
            }
        }
        // The same state as held queues nothing and does not invalidate. A different state queues
        // one pending entry and invalidates once.
        ResetStateAction(SheetPosition.Hidden, holder).invoke()
        assertEquals(0, holder.pending.size)
        ResetStateAction(SheetPosition.Expanded, holder).invoke()
        assertEquals(SheetPosition.Expanded, holder.pending.single().state)
        assertEquals(1, invalidations)
    }
}
