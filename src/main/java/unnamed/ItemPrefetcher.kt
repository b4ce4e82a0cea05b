package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.layout.SubcomposeLayoutState

/** The key and content of each item of a lazy layout. */
interface ItemContentFactory {
    fun getKey(index: Int): Any

    fun getContent(index: Int, key: Any): @Composable () -> Unit
}

/** Items a lazy layout asks to have composed before they scroll into view. */
class PrefetchState {
    var prefetcher: ItemPrefetcher? = null

    /** Asks for item index to be composed ahead, when a prefetcher is remembered. */
    fun schedulePrefetch(index: Int) {
        prefetcher?.schedule(index)
    }
}

/**
 * Composes scheduled items ahead in the subcompose layout, on the view's next message, while it
 * is remembered; each item is composed once until the prefetcher is forgotten.
 */
class ItemPrefetcher(
    private val prefetchState: PrefetchState,
    private val subcomposeLayoutState: SubcomposeLayoutState,
    private val itemContentFactory: ItemContentFactory,
    private val view: View
) : RememberObserver, Runnable {
    private val scheduled = ArrayDeque<Int>()
    private val handles = mutableMapOf<Any, SubcomposeLayoutState.PrecomposedSlotHandle>()
    private var active = false

    fun schedule(index: Int) {
        if (!active) return
        scheduled.addLast(index)
        if (scheduled.size == 1) view.post(this)
    }

    override fun run() {
        while (active && scheduled.isNotEmpty()) {
            val index = scheduled.removeFirst()
            val key = itemContentFactory.getKey(index)
            if (key !in handles) {
                handles[key] = subcomposeLayoutState.precompose(key, itemContentFactory.getContent(index, key))
            }
        }
    }

    override fun onRemembered() {
        active = true
        prefetchState.prefetcher = this
    }

    override fun onForgotten() {
        active = false
        prefetchState.prefetcher = null
        view.removeCallbacks(this)
        scheduled.clear()
        handles.values.forEach { it.dispose() }
        handles.clear()
    }

    override fun onAbandoned() {}
}
