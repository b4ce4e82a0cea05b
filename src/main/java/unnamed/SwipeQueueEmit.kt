package unnamed

/**
 * Hands the value to the queue's current observers.
 */
fun <T : Any> SwipeQueue<T>.emit(value: T) = onNext(value)
