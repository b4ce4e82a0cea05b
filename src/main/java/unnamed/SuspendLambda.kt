package unnamed

import kotlin.coroutines.Continuation

/**
 * Base of a suspend lambda written out by hand (the stdlib's own base is internal): create makes
 * a fresh instance of the lambda bound to a completion, with or without a receiver value, the way
 * AppUtils.createUnintercepted starts it. A lambda that takes no such start overrides neither.
 */
abstract class SuspendLambda(completion: Continuation<Any?>) : SuspendContinuation(completion) {

    open fun create(completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
