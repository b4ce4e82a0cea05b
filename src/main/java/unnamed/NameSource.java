package unnamed;

import java.util.HashSet;

/**
 * Adds the names it knows to a set.
 */
public abstract class NameSource {
    public abstract void collectNames(HashSet<String> names);
}
