/*
 * Value key made of a name and a flag, equal to another NamedKey when both parts match, with a
 * hash computed once and cached.
 */
package unnamed;

public final class NamedKey implements KeyType {
    public transient volatile int cachedHash;
    public transient volatile boolean hashCached;
    public final String name;
    public final boolean flag;

    public NamedKey(String str, boolean bool) {
        this.name = str;
        this.flag = bool;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof NamedKey)) {
            NamedKey key = (NamedKey) obj;
            return (this.name.equals(key.name)) && (this.flag == key.flag);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The hash is computed on first use; as both inputs are final, any thread that computes it
        // gets the same number.
        if (!this.hashCached) {
            int h = 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.flag).hashCode();
            this.cachedHash = h;
            this.hashCached = true;
        }
        return this.cachedHash;
    }
}
