package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection's SimpleArrayMap under the name its callers use.
 */
public class CompactMap<K, V> extends SimpleArrayMap<K, V> {
}
