/*
 * Forwards extra-data keys to an accessibility node's setAvailableExtraData.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

object AccessibilityExtras {
    fun setExtraData(node: AccessibilityNodeInfo, data: List<String>) {
        node.setAvailableExtraData(data)
    }
}
