/*
 * Wraps a modifier element with its layout coordinates, passing both straight to NodeEntity.
 */
package unnamed

import androidx.compose.ui.Modifier.Element
import androidx.compose.ui.layout.LayoutCoordinates

internal class ModifierWrapper<M : Element>(
    layoutNodeWrapper: LayoutCoordinates,
    modifier: M
) : NodeEntity<ModifierWrapper<M>, M>(layoutNodeWrapper, modifier)
