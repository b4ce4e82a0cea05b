/*
 * Tests ObjectPool2 through ItemPool, whose create counts its calls. A released item is handed
 * back by the next acquire. The pool keeps at most 20 released items, and acquire creates a new
 * item only once the pool is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SdkObjectPool2Test {
    static final class Item implements PooledObject {
    }

    static final class ItemPool extends ObjectPool2<Item> {
        /**
         * Counts the items create has made, to tell reused items from new ones.
         */
        int created;

        @Override
        public Item create() {
            created++;
            return new Item();
        }
    }

    @Test
    public void reusesReleasedInstancesUpToTwenty() {
        ItemPool pool = new ItemPool();
        Item first = pool.acquire();
        pool.release(first);
        assertSame(first, pool.acquire());
        assertEquals(1, pool.created);
        for (int i = 0; i < 25; i++) {
            pool.release(new Item());
        }
        // 25 items were released, but only 20 are kept.
        assertEquals(20, pool.pool.size());
        for (int i = 0; i < 20; i++) {
            pool.acquire();
        }
        // All 20 acquires were served from the pool, so no new item was created.
        assertEquals(1, pool.created);
        // The pool is now empty, so this acquire creates a second item; first was taken at the
        // earlier acquire and never released again.
        assertNotSame(first, pool.acquire());
        assertEquals(2, pool.created);
    }
}
