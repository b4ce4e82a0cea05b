/*
 * A cloneable predicate: matches tests one value, and clone is redeclared here.
 */
package unnamed;

public interface Matchable<T> extends Cloneable {
    Object clone();

    boolean matches(T obj);
}
