package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Scope of a producer coroutine (kotlinx's ProducerScope for [MessageChannel]): a coroutine scope
 * that tells whether the producer still runs.
 */
interface ProducerScope<in E> : CoroutineScope {
    val isActive: Boolean
}
