/*
 * Runs whatever composable content the State currently holds.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class CachedContentWrapper(
    val content: State<(Composer, Int) -> Unit>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags report no change and the composer is skipping, the body is not
        // run again.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val holder = defaultContentHolder
            // The state is read on every run, so the latest content is used, and it gets 0 as its
            // changed flags.
            content.value.invoke(composer, 0)
        }
    }
}
