/*
 * A callback contract made of a reset notice and an equality test between two values.
 */
package unnamed

interface StateCallback<in T> {
    fun onReset()
    fun areEqual(a: T, b: T): Boolean
}
