/*
 * Holder of two ints; as a plain class, it compares by identity.
 */
package unnamed

class IntPair(val first: Int, val second: Int)
