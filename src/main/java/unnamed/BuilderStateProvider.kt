package unnamed

import androidx.compose.runtime.State as ValueState
import androidx.compose.runtime.State as ValueHolder
import unnamed.LazyItemsScope as Dispatcher
import kotlin.ranges.IntRange as Source

class BuilderStateProvider(
  private val stateBuilder: ValueState<Dispatcher.() -> Unit>,
  private val stateSource: ValueHolder<Source>
) : () -> BuilderState {
  override fun invoke(): BuilderState {
    // A fresh builder is used per call, so earlier results are never reused.
    val builder = LazyListIntervals()

    stateBuilder.value.invoke(builder)

    return BuilderState(builder.itemsAlias, stateSource.value)
  }
}
