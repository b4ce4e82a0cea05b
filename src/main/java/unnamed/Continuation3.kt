package unnamed

import kotlin.coroutines.CoroutineContext as Continuation2

/**
 * Continuation whose result arrives untyped through resumeWith.
 */
interface Continuation3<in T> {

    val context: Continuation2

    fun resumeWith(result: Any?)
}
