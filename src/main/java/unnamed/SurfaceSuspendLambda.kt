/*
 * Suspending pointer-input block that finishes at once. invoke builds a fresh instance on the
 * given continuation, runs invokeSuspend with Unit and returns Unit without suspending. create
 * likewise builds a new instance bound to completion and ignores value.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

@CoroutineDebugInfo(c = "androidx.compose.material.SurfaceKt\$Surface\$1\$2", f = "Surface.kt", l = [], m = "invokeSuspend")
class SurfaceSuspendLambda(completion: Continuation<*>?) :
    ContinuationImpl(2, completion), (PointerInputScope, Continuation<*>) -> Any? {

    override fun invoke(scope: PointerInputScope, continuation: Continuation<*>): Any? {
        val lambda = SurfaceSuspendLambda(continuation)
        lambda.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Passes the resumed result to Results.throwOnFailure, then returns Unit; there is no
        // other work.
        Results.throwOnFailure(result)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SurfaceSuspendLambda(completion) as Continuation<Unit>
    }
}
