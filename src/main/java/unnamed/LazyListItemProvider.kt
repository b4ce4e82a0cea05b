package unnamed

import unnamed.LazyLayoutKeys as a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class LazyListItemProvider(val state: State<wr1>) : rr1 {
    /**
     * One cache shared by every b and c call.
     */
    val cache = vq1()

    override fun a(index: Int): Any? {
        val state = state.value
        val intervalContent = state.a[index]
        // Global index minus the interval's start gives the local position; start 10, index 13
        // gives 3.
        val localIndex = index - intervalContent.a
        val item = intervalContent.c
        return item.b(localIndex)
    }

    override fun b(): vq1 {
        return cache
    }

    @Composable
    override fun c(index: Int) {
        val item = state.value
        item.a(cache, index)
    }

    override fun d(): List<Int> {
        return state.value.b
    }

    override fun e(): Map<Any, Int> {
        return state.value.c
    }

    override fun f(): Int {
        return state.value.a.size
    }

    override fun getKey(index: Int): Any {
        val state = state.value
        val intervalContent = state.a[index]
        val localIndex = index - intervalContent.a
        val key = intervalContent.c.a
        // Without a key function, a default key built from the global index is used.
        return key?.invoke(localIndex) ?: a.b(index)
    }
}
