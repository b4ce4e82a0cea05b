/*
 * Builds a new BuilderState on each call. It runs the current builder lambda against a new
 * LazyListIntervals, then pairs that builder's itemsAlias with the current range.
 */
package unnamed

import androidx.compose.runtime.State
import unnamed.LazyItemsScope
import kotlin.ranges.IntRange

class BuilderStateProvider(
  private val stateBuilder: State<LazyItemsScope.() -> Unit>,
  private val stateSource: State<IntRange>
) : () -> BuilderState {
  override fun invoke(): BuilderState {
    val builder = LazyListIntervals()

    stateBuilder.value.invoke(builder)

    return BuilderState(builder.itemsAlias, stateSource.value)
  }
}
