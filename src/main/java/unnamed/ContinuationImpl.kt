package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Body of a suspend lambda written out by hand (the stdlib's SuspendLambda is internal): [arity]
 * counts its parameters with the continuation, [create] makes the instance that runs one call, and
 * each resumption runs [invokeSuspend] with the [Result] it got; what it returns, other than
 * COROUTINE_SUSPENDED, or what it throws goes on to [completion].
 */
abstract class ContinuationImpl(val arity: Int, val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    final override fun resumeWith(result: Result<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val next = completion as Continuation<Any?>?
        val outcome = try {
            invokeSuspend(result)
        } catch (e: Throwable) {
            next?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) next?.resumeWith(Result.success(outcome))
    }
}
