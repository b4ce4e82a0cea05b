/*
 * Empty generic marker interface; its type parameter has no members that use it.
 */
package unnamed;

public interface TypedHolder<T> {
}
