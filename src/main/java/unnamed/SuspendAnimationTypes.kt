package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale

// The animation types that SuspendAnimation.kt drives, under the short names it gives them
// (Compose animation-core's AnimationVector, Animation, AnimationState and AnimationScope, whose
// members it writes are internal there).

/** A vector of animated components: b() its size, a(i) and e(i, v) read and write component i. */
abstract class db {
    abstract fun b(): Int

    abstract fun a(index: Int): Float

    abstract fun e(index: Int, value: Float)
}

/**
 * An animation from a start to the target c(): f and d give its value and velocity at a play time
 * in nanoseconds, e whether it is done by then, b() its duration; a() says it never ends. g() is its
 * pair of conversions, value to vector and back.
 */
interface sa<T, V : db> {
    fun a(): Boolean

    fun b(): Long

    fun c(): T

    fun d(playTimeNanos: Long): V

    fun e(playTimeNanos: Long): Boolean

    fun f(playTimeNanos: Long): T

    fun g(): Pair<(T) -> V, (V) -> T>
}

/**
 * What an animation last wrote: its value (set by b), velocity q, last frame time x, end time y,
 * and whether it runs (C1).
 */
class za<T, V : db>(initialValue: T, val q: V) {
    var value: T = initialValue
        private set
    var x: Long = Long.MIN_VALUE
    var y: Long = Long.MIN_VALUE
    var C1: Boolean = false

    fun b(value: T) {
        this.value = value
    }
}

/**
 * One run of an animation: value e and velocity f of the last frame, started at c, last frame at
 * g, ended at h, running while i; b() stops it and tells [onCancel].
 */
class xa<T, V : db>(
    initialValue: T,
    val targetValue: T,
    initialVelocity: V,
    lastFrameTimeNanos: Long,
    val typeConverter: Pair<(T) -> V, (V) -> T>,
    val c: Long,
    private val onCancel: () -> Unit,
) {
    val e: MutableState<T> = mutableStateOf(initialValue)
    var f: V = initialVelocity
    var g: Long = lastFrameTimeNanos
    var h: Long = Long.MIN_VALUE
    val i: MutableState<Boolean> = mutableStateOf(true)

    fun a(): T = e.value

    fun b() {
        i.value = false
        onCancel()
    }
}

/** The scale factor of animation durations. */
fun MotionDurationScale.k(): Float = scaleFactor
