package unnamed

/**
 * One published state of OrderRepository: the current order, or null when there is none.
 */
data class OrderState<T>(val order: T?)
