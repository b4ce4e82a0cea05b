package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Starts a suspend function, given in its compiled form (a function that takes the continuation),
 * the first time it is resumed, and passes its result on to completion; the stdlib's own
 * continuations for this are internal. The context, where given, is completion's own; a receiver
 * is handed to the function before the continuation.
 */
class SuspendFunctionStart(
    completion: Continuation<Any?>,
    private val block: (Continuation<Any?>) -> Any?
) : SuspendContinuation(completion) {

    constructor(completion: Continuation<Any?>, context: CoroutineContext, block: (Continuation<Any?>) -> Any?) :
        this(completion, block)

    constructor(completion: Continuation<Any?>, block: (Any?, Continuation<Any?>) -> Any?, receiver: Any?) :
        this(completion, { continuation: Continuation<Any?> -> block(receiver, continuation) })

    constructor(
        completion: Continuation<Any?>,
        context: CoroutineContext,
        block: (Any?, Continuation<Any?>) -> Any?,
        receiver: Any?
    ) : this(completion, { continuation: Continuation<Any?> -> block(receiver, continuation) })

    private var label = 0

    override fun invokeSuspend(result: Any?): Any? = when (label) {
        0 -> {
            label = 1
            (result as Result<*>).getOrThrow()
            block(this)
        }
        1 -> {
            label = 2
            (result as Result<*>).getOrThrow()
        }
        else -> error("This coroutine had already completed")
    }
}
