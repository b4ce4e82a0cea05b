/*
 * A ProvidableLocal that supplies each provided value as a FixedValueState, created inside one
 * composer group.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class DefaultFactoryState<T>(defaultFactory: Function0<T>) : ProvidableLocal<T>(defaultFactory) {

  override fun provide(value: T, composer: Composer): State<T> {
    composer.startGroup(-1121811719)
    val state = FixedValueState(value)
    composer.endGroup()
    return state
  }
}
