package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Applies new anchors and their configuration to the state, then lets it settle against the previous anchors.
internal suspend fun <T : Any> SwipeableState<T>.swipeableAnchorsUpdate(
    anchors: Map<Float, T>,
    resistance: ResistanceConfig?,
    density: Density,
    thresholds: (a: T, b: T) -> ThresholdConfig,
    velocityThreshold: Dp
) {
    // Read the previous anchors before overwriting them, because processNewAnchors compares old
    // with new.
    val previousAnchors = this.anchors
    this.anchors = anchors
    this.resistance = resistance
    // The state passes positions; both must be keys of the new anchors, or getValue throws.
    this.thresholds = { from, to ->
        val aValue = anchors.getValue(from)
        val bValue = anchors.getValue(to)
        val configFrom = thresholds(aValue, bValue)
        with(configFrom) { density.computeThreshold(from, to) }
    }
    // Convert once with the given density, so the state stores pixels.
    val thresholdPx = with(density) { velocityThreshold.toPx() }
    this.velocityThreshold = thresholdPx
    processNewAnchors(previousAnchors, anchors)
}
