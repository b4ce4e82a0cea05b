/*
 * Inspector callback that stores the fraction under the "fraction" property key.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo

class FractionSetter(val fraction: Float) : Function1<InspectorInfo, Unit> {
    override fun invoke(x: InspectorInfo) {
        x.properties.set("fraction", fraction)
    }
}
