/*
 * An enum with the single constant X1, so values() has length one.
 */
package unnamed;

public enum Variant {
    X1
}
