package unnamed

import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.ui.layout.LayoutCoordinates as NodeWrapper

/**
 * Adds no behavior; it only fixes the entity's self type.
 */
internal class ModifierWrapper<M : ModifierElement>(
    layoutNodeWrapper: NodeWrapper,
    modifier: M
) : NodeEntity<ModifierWrapper<M>, M>(layoutNodeWrapper, modifier)
