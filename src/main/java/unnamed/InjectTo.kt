package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A screen property read from the screen's arguments under the property's name (the value the
 * navigator put there). A missing value throws, since it is cast to T.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.injectTo(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, property -> fragment.requireArguments().get(property.name) as T }
