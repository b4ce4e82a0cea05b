package unnamed

/**
 * A view made by a [ViewFactory].
 */
interface ViewNode

/**
 * Disposes of what a [ViewFactory] made.
 */
interface ViewDisposable
