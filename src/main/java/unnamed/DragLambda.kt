/*
 * Turns a two-axis drag into a one-axis scroll. It takes y when reversed and x otherwise, launches
 * scrollBy in the scope, and always reports true.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragLambda(
  private val reversed: Boolean,
  private val scope: CoroutineScope,
  private val state: ScrollableState
) : (Float, Float) -> Boolean {
  override fun invoke(x: Float, y: Float): Boolean {
    val direction = if (reversed) y else x

    scope.launch { state.scrollBy(direction) }

    return true
  }
}
