package unnamed

/**
 * Receiver of the app's top-level Compose content ([AppStateHolder.content]).
 */
interface ViewScope
