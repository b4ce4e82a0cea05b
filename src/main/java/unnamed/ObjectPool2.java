/*
 * Keeps up to 20 idle instances for reuse. acquire takes one from the pool, or creates a new one
 * when the pool is empty, and release returns it unless the pool is full.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class ObjectPool2<T extends PooledObject> {

    public final ArrayDeque pool;

    public ObjectPool2() {
        char[] chars = CharTable.CHARS;
        this.pool = new ArrayDeque(20);
    }

    public final T acquire() {
        T instance = (T) this.pool.poll();
        return instance == null ? create() : instance;
    }

    public final void release(T instance) {
        // When 20 instances are already pooled, the released instance is dropped.
        if (this.pool.size() < 20) {
            pool.offer(instance);
        } else {
            return;
        }
    }

    public abstract T create();
}
