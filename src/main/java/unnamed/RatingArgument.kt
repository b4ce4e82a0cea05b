package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads the stars a screen was opened with from its arguments, under the property's name.
 * Missing arguments or a missing value throw, since the value is cast to Number.
 */
class RatingArgument(
    val fragment: Any,
    val property: KProperty<*>
) : () -> Number {
    @Suppress("DEPRECATION")
    override fun invoke(): Number = (fragment as Fragment).arguments?.get(property.name) as Number
}
