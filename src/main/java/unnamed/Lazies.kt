/*
 * Wraps an initializer in a SynchronizedLazy; create only forwards to of.
 */
package unnamed

object Lazies {
    fun <T> of(initializer: () -> T): Lazy<T> = SynchronizedLazy(initializer)

    fun <T> create(initializer: () -> T): Lazy<T> = of(initializer)
}
