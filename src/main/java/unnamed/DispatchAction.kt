package unnamed

/**
 * The action a [Dispatcher] dispatches.
 */
interface DispatchAction
