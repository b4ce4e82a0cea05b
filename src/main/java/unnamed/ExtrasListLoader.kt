/*
 * On each call, reads the fragment argument keyed by the property's name and casts it to a list of
 * Extra.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.belveto.passenger.data.model.Extra
import kotlin.reflect.KProperty

class ExtrasListLoader(
  private val fragment: Fragment,
  private val argumentProperty: KProperty<*>
) : () -> List<Extra> {
  override fun invoke(): List<Extra> {
    return fragment.arguments?.get(argumentProperty.name) as List<Extra>
  }
}
