package unnamed

import kotlin.coroutines.CoroutineContext as Continuation2
import kotlinx.coroutines.ThreadContextElement as ContextElement

/**
 * Values and slots share one length, size. Index starts at 0.
 */
class SlotTable(val context: Continuation2, size: Int) {

    var index: Int = 0

    val values = arrayOfNulls<Any?>(size)

    val slots = arrayOfNulls<ContextElement<Any?>>(size)
}
