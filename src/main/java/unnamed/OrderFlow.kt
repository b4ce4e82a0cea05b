package unnamed

/**
 * The navigator as the order map's view model knows it.
 */
interface OrderFlow : Navigator
