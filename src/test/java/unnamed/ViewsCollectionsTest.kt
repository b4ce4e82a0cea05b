/*
 * Checks small collection helpers: a long-keyed sparse map compared with androidx LongSparseArray,
 * and a fixed-size object pool in its checked and unchecked modes. It also covers reverse and
 * natural comparators, and a dispatcher that hands an event to the callbacks stored under one key
 * in a shared registry.
 */
package unnamed

import androidx.collection.LongSparseArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewsCollectionsTest {

    @Test
    fun longSparseArrayKeepsKeysSortedLikeAndroidx() {
        val mine = LongSparseMap<String>()
        val theirs = LongSparseArray<String>()
        // Key 1 is appended after 5, and 3 comes twice. Append must still sort, and the second 3
        // replaces the first, leaving four entries.
        for ((key, value) in listOf(5L to "five", 1L to "one", 3L to "three", 3L to "THREE", 9L to "nine")) {
            mine.append(key, value)
            theirs.append(key, value)
        }
        assertEquals(theirs.toString(), mine.toString())
        assertEquals(4, mine.size())
        assertEquals(listOf("one", "THREE", "five", "nine"), (0 until mine.size()).map { mine.valueAt(it) })
        assertEquals("nine", mine.get(9L, "none"))
        assertEquals("none", mine.get(4L, "none"))

        // The clone is independent: adding to it leaves the source at four entries.
        val copy = mine.clone()
        copy.put(7L, "seven")
        assertEquals(4, mine.size())
        assertEquals("seven", copy.get(7L, null))

        mine.clear()
        assertEquals("{}", mine.toString())
    }

    @Test
    fun longSparseArrayGrowsPastItsFirstCapacity() {
        val array = LongSparseMap<Long>()
        // Keys go in in descending order, so each put lands at the front and the 100 entries
        // outgrow the first capacity.
        for (key in 100L downTo 1L) {
            array.put(key, key * 10)
        }
        assertEquals(100, array.size())
        assertEquals(10L, array.valueAt(0))
        assertEquals(1000L, array.valueAt(99))
        assertEquals(420L, array.get(42L, -1L))
    }

    @Test
    fun poolHandsObjectsBackLastInFirstOut() {
        // Room for two objects, in mode 0; a third release is refused with false.
        val pool = ObjectPool(2, 0)
        val first = Any()
        val second = Any()
        assertTrue(pool.release(first))
        assertTrue(pool.release(second))
        assertFalse(pool.release(Any()))
        // Acquire gives the last released object first, and null once the pool is empty.
        assertSame(second, pool.acquire())
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())

        // Mode 0 keeps no duplicate check, so one object is handed out twice.
        assertTrue(pool.release(first))
        assertTrue(pool.release(first))
        assertSame(first, pool.acquire())
        assertSame(first, pool.acquire())
    }

    @Test(expected = IllegalStateException::class)
    fun checkedPoolRefusesAnObjectAlreadyPooled() {
        // Mode 1 checks for an object already in the pool and throws on the second release.
        val pool = ObjectPool(4, 1)
        val item = Any()
        pool.release(item)
        pool.release(item)
    }

    @Test(expected = IllegalArgumentException::class)
    fun poolNeedsAPositiveSize() {
        ObjectPool(0, 0)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun reverseComparatorSortsDescendingAndReversesToNatural() {
        val values = listOf(3, 11, -2, 7)
        val reverse = ReverseComparator as Comparator<Int>
        assertEquals(values.sortedDescending(), values.sortedWith(reverse))
        assertEquals(values.sorted(), values.sortedWith(ReverseComparator.reversed() as Comparator<Int>))
        // Reversing the natural order gives back the same ReverseComparator object.
        assertSame(ReverseComparator, NaturalOrderComparator.reversed())
    }

    @Test
    fun dispatcherDeliversAnEventOnceToTheCallbacksOfItsKey() {
        val received = mutableListOf<String>()
        val event = CallbackRegistry.Event()
        CallbackRegistry.navigationCallbacks.put("font", arrayListOf(
            Callback<CallbackRegistry.Event> { assertSame(event, it); received += "first" },
            Callback<CallbackRegistry.Event> { received += "second" }
        ))
        CallbackRegistry.navigationCallbacks.put("other", arrayListOf(Callback<CallbackRegistry.Event> { received += "other" }))

        val dispatcher = CallbackDispatcher("font")
        // The first accept runs both callbacks of its key in list order and removes the key from
        // the registry, so the second accept finds nothing. The entry under "other" stays, and
        // since the registry is shared, it outlives the test.
        dispatcher.accept(event)
        dispatcher.accept(event)
        assertEquals(listOf("first", "second"), received)
        assertNull(CallbackRegistry.navigationCallbacks.get("font"))
        assertEquals(1, CallbackRegistry.navigationCallbacks.get("other")!!.size)
    }
}
