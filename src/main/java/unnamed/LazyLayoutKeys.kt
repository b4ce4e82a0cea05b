package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

/** Keys of lazy-layout items. */
object LazyLayoutKeys {
    /** The key of item [index] when its content gives none (Compose's default lazy-layout key). */
    @OptIn(ExperimentalFoundationApi::class)
    fun b(index: Int): Any = getDefaultLazyLayoutKey(index)
}
