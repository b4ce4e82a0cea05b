/*
 * Contract for something that can be reset and can report a count.
 */
package unnamed

interface Resettable {
    fun reset()
    fun count(): Int
}
