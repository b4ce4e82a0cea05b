/*
 * Supplies one read-only integer offset from each implementing type.
 */
package unnamed

interface OffsetProvider {
    val offset: Int
}
