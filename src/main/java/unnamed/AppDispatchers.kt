/*
 * Exposes one dispatcher, picked once on first read by MainDispatcherProvider.
 */
package unnamed

object AppDispatchers {
    val dispatcher by lazy(MainDispatcherProvider)
}
