/*
 * Holds a coroutine context, a shared index, and two arrays of the same size.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class SlotTable(val context: CoroutineContext, size: Int) {

    var index: Int = 0

    val values = arrayOfNulls<Any?>(size)

    val slots = arrayOfNulls<ThreadContextElement<Any?>>(size)
}
