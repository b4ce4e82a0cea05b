/*
 * Holds a HashMap with an initial capacity of 32 next to the KeyFactoryWrapper given at
 * construction.
 */
package unnamed;

import java.util.HashMap;

public final class TypeCache
{
    public HashMap cache;
    public KeyFactoryWrapper keyFactory;


    public TypeCache(KeyFactoryWrapper theKeyFactory) {

        cache = new HashMap(32);
        keyFactory = theKeyFactory;

    }
}
