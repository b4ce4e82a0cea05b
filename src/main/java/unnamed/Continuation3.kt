/*
 * Declares a continuation: a coroutine context plus one untyped resume entry point.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation3<in T> {

    val context: CoroutineContext

    fun resumeWith(result: Any?)
}
