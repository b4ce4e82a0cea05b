/*
 * Records a read of every value in the set on the composition, in the set's iteration order.
 */
package unnamed

import androidx.compose.runtime.ControlledComposition

class ForEachEmitAction(val source: ValueSet<Any?>, val collector: ControlledComposition) :
    () -> Unit {
    override fun invoke() {
        val iterator = source.iterator()
        while (iterator.hasNext()) {
            collector.recordReadOf(iterator.next())
        }
    }
}
