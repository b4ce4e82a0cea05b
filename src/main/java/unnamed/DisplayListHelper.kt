/*
 * Frees the display list data held by a RenderNode on request.
 */
package unnamed

import android.view.RenderNode

public object DisplayListHelper {
public fun releaseDisplayList(renderNode: RenderNode) {
    renderNode.destroyDisplayListData()
}
}
