/*
 * Applies a Current's settings, when present, to the view model, then sets its order.
 */
package unnamed

import com.belveto.passenger.data.model.Current

class CurrentHandler(private val viewModel: OrderViewModel) : (Current) -> Unit {
  override fun invoke(current: Current) {
    with(viewModel) {
      current.settings?.let { applySettings(it) }
      setOrder(current.order)
    }
  }
}
