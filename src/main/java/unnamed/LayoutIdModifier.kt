/*
 * Compose parent-data modifier that tags a layout child with an id. Whatever parent data comes in,
 * it returns the modifier itself, and that exposes the id through LayoutIdParentData. Equality and
 * hashCode depend only on the id, so two instances with equal ids count as the same modifier.
 */
package unnamed

import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.unit.Density

private class LayoutIdModifier(
    private val id: Any
) : InspectorValueInfo(NoInspectorInfo), ParentDataModifier, LayoutIdParentData {
    override val layoutId: Any
        get() = id

    override fun Density.modifyParentData(parentData: Any?): Any? {
        return this@LayoutIdModifier
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? LayoutIdModifier ?: return false
        return id == otherModifier.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "LayoutId(id=$id)"
    }
}
