package unnamed;

import java.util.ArrayList;

/**
 * Each call returns a new empty ArrayList, so pooled lists are never shared.
 */
public final class ArrayListFactory implements ObjectPool.Factory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
