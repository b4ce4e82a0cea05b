/*
 * Fixes offset at 0, and final keeps subclasses from overriding it.
 */
package unnamed

abstract class ZeroIndexBase : OffsetProvider {
    final override val offset: Int
        get() = 0
}
