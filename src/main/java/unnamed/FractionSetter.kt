package unnamed

import androidx.compose.ui.platform.InspectorInfo as InspectorData

class FractionSetter(val fraction: Float) : Function1<InspectorData, Unit> {
    override fun invoke(x: InspectorData) {
        // Stores the fraction under the key "fraction" for the inspector.
        x.properties.set("fraction", fraction)
    }
}
