package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * What a modifier element adds to the wrapper (the coordinates) of a layout node; T is the
 * entity's own type.
 */
open class NodeEntity<T : NodeEntity<T, M>, M : Modifier.Element>(
    val layoutNodeWrapper: LayoutCoordinates,
    val modifier: M
)
