/*
 * Fixed-size pool that stores released objects in an array used as a stack, so acquire hands back
 * the most recently released one. The mode chosen at construction only changes release: mode 0
 * stores without checking, while other modes first scan for the same object by reference. A full
 * pool refuses further objects, and an empty one returns null.
 */
package unnamed;

import androidx.core.util.Pools;

public class ObjectPool implements Pools.Pool {
    public final Object[] items;
    public int size;
    public final int mode;

    public ObjectPool(int maximumPoolSize, int mode) {
        this.mode = mode;
        // Both modes apply the same size check and allocate the same array, so capacity is fixed
        // for the pool's life.
        if (this.mode != 1) {
            if (maximumPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            } else {
                this.items = new Object[maximumPoolSize];
                return;
            }
        } else if (maximumPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        } else {
            this.items = new Object[maximumPoolSize];
        }
    }

    // Any mode other than 0 refuses an object that is already pooled.
    @Override
    public boolean release(Object object) {
            int index;
            boolean returnVal;
            switch (mode) {
                case 0:
                    returnVal = true;
                    // When full, the object is not stored and false is returned, leaving the
                    // object with the caller.
                    if (size < items.length) {
                        items[size] = object;
                        ++size;
                    } else {
                        returnVal = false;
                    }

                    return returnVal;
                default:
                    boolean inPool = false;
                    index = 0;

                    // Linear scan by identity, not equals, so an equal but distinct object may
                    // still be pooled.
                    while (index < size) {
                        if (items[index] == object) {
                            inPool = true;
                            break;
                        }

                        ++index;
                    }

                    if (!inPool) {
                        returnVal = true;
                        if (size < items.length) {
                            items[size] = object;
                            ++size;
                        } else {
                            returnVal = false;
                        }

                        return returnVal;
                    } else {
                        throw new IllegalStateException("Already in the pool!");
                    }

            }
    }

    @Override
    public Object acquire() {
            Object item;
            switch (mode) {
                case 0:
                    item = null;
                    if (size > 0) {
                        item = items[size - 1];
                        // Clearing the slot drops the pool's reference to the handed-out object.
                        // For example, after releasing a then b, acquire returns b and size falls
                        // from 2 to 1.
                        items[size - 1] = null;
                        --size;
                    }

                    return item;
                default:
                    item = null;
                    if (size > 0) {
                        int last = size - 1;
                        item = items[size - 1];
                        items[last] = null;
                        --size;
                    }

                    return item;
            }
    }
}
