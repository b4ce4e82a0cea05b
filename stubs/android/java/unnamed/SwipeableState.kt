package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.abs

/**
 * State of a swipeable (material's SwipeableState; a stand-in, as Compose material is not served):
 * [anchors] map offsets in pixels to the values they stand for, [offset] is where the content is
 * and [currentValue] the value it last settled on.
 */
open class SwipeableState<T>(
    initialValue: T,
    val animationSpec: AnimationSpec<Float>,
    val confirmStateChange: (T) -> Boolean,
) {
    var currentValue: T by mutableStateOf(initialValue)
        private set

    var offset: Float by mutableFloatStateOf(0f)
        private set

    var anchors: Map<Float, T> by mutableStateOf(emptyMap())

    var thresholds: (Float, Float) -> Float by mutableStateOf({ _: Float, _: Float -> 0f })

    var velocityThreshold: Float by mutableFloatStateOf(0f)

    var resistance: ResistanceConfig? by mutableStateOf(null)

    /**
     * The first anchors place the content at the anchor of the current value, which must have one.
     * Changed anchors move it to the anchor of the current value, or, where that is gone, to the
     * anchor nearest the offset, whose value becomes current.
     */
    suspend fun processNewAnchors(oldAnchors: Map<Float, T>, newAnchors: Map<Float, T>) {
        if (oldAnchors.isEmpty()) {
            offset = offsetOf(currentValue, newAnchors)
                ?: throw IllegalArgumentException("The initial value must have an associated anchor.")
        } else if (newAnchors != oldAnchors) {
            val target = offsetOf(currentValue, newAnchors)
                ?: newAnchors.keys.minByOrNull { abs(it - offset) }
                ?: return
            animateOffset(target)
            currentValue = newAnchors.getValue(target)
        }
    }

    /** Moves to the anchor of [target], animated, and makes it the current value. */
    suspend fun animateTo(target: T) {
        offsetOf(target, anchors)?.let { animateOffset(it) }
        currentValue = target
    }

    private suspend fun animateOffset(target: Float) {
        animate(offset, target, animationSpec = animationSpec) { value, _ -> offset = value }
    }

    private fun offsetOf(value: T, anchors: Map<Float, T>): Float? =
        anchors.entries.firstOrNull { it.value == value }?.key
}
