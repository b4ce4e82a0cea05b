/*
 * Runs an animation one frame at a time inside a coroutine. animate builds an xa scope, then keeps
 * awaiting frames through runFrames while the scope's i.value is true. For each frame, applyFrame
 * turns the frame time into a playtime, updates the scope, copies it into state via syncState and
 * passes it to block. On cancellation, the scope's b() is called, and C1 is cleared when state.x
 * matches scope.g, before the exception is rethrown.
 */
package unnamed

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

suspend fun <T, V : db> animate(
    state: za<T, V>,
    animation: sa<T, V>,
    startTimeNanos: Long,
    block: (xa<T, V>) -> Unit
) {
    // f and d are read once with 0 and reused as the initial arguments for whichever scope is
    // built below.
    val initialValue = animation.f(0L)
    val initialVelocity = animation.d(0L)
    var scope: xa<T, V>? = null
    try {
        // Long.MIN_VALUE means no start time: the scope is created inside the first frame, with
        // that frame time in both time slots. Otherwise the given start time is used without
        // waiting for a frame.
        if (startTimeNanos == Long.MIN_VALUE) {
            // No start time given: the animation starts on the next frame
            val durationScale = animationScale(coroutineContext)
            runFrames(animation) { frameTime ->
                val newScope = xa(
                    initialValue,
                    animation.c(),
                    initialVelocity,
                    frameTime,
                    animation.g(),
                    frameTime
                ) { state.C1 = false }
                applyFrame(newScope, frameTime, durationScale, animation, state, block)
                scope = newScope
            }
        } else {
            val newScope = xa(
                initialValue,
                animation.c(),
                initialVelocity,
                startTimeNanos,
                animation.g(),
                startTimeNanos
            ) { state.C1 = false }
            applyFrame(newScope, startTimeNanos, animationScale(coroutineContext), animation, state, block)
            scope = newScope
        }
        // Each pass awaits one more frame and reads the duration scale again; the loop ends once a
        // frame leaves i.value false.
        while (scope!!.i.value) {
            val durationScale = animationScale(coroutineContext)
            runFrames(animation) { frameTime ->
                applyFrame(scope!!, frameTime, durationScale, animation, state, block)
            }
        }
    } catch (e: CancellationException) {
        scope?.b()
        if (scope?.g == state.x) {
            state.C1 = false
        }
        throw e
    }
}

suspend fun <R, T, V : db> runFrames(animation: sa<T, V>, onFrame: (Long) -> R): R {
    if (animation.a()) {
        return withInfiniteAnimationFrameNanos(onFrame)
    }
    return withFrameNanos { frameTime -> onFrame(frameTime / 1L) }
}

fun <T, V : db> applyFrame(
    scope: xa<T, V>,
    time: Long,
    f: Float,
    animation: sa<T, V>,
    state: za<T, V>,
    block: (xa<T, V>) -> Unit
) {
    // A zero scale skips the division and takes b(). Example: time 5_000_000, scope.c 1_000_000
    // and scale 2 give playtime 2_000_000.
    val playtime =
        if (f == 0f) animation.b() else {
            ((time - scope.c) / f).toLong()
        }
    scope.g = time
    scope.e.value = animation.f(playtime)
    scope.f = animation.d(playtime)
    if (animation.e(playtime)) {
        scope.h = scope.g
        scope.b()
    }
    syncState(scope, state)
    block(scope)
}

fun animationScale(context: CoroutineContext): Float {
    val scale = context[MotionDurationScale.Key]?.k() ?: 1f
    check(scale >= 0f) { "Check failed." }
    return scale
}

fun <T, V : db> syncState(scope: xa<T, V>, state: za<T, V>) {
    val a1 = scope.a()
    state.b(a1)
    val vector = state.q
    val vector2 = scope.f
    for (iIndex in 0 until vector.b()) {
        vector.e(iIndex, vector2.a(iIndex))
    }
    state.y = scope.h
    state.x = scope.g
    state.C1 = scope.i.value
}
