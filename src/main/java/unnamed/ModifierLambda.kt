/*
 * Composable callback that renders ManagerComposables.content for the captured modifier and
 * enabled flag.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Function2

class ModifierLambda(
    val modifier: Manager,
    val enabled: Boolean,
    val changedFlags: Int,
) : LambdaBase(2), Function2<Composer, Int, VoidResult> {
    override fun invoke(composer: Composer, flags: Int): VoidResult {
        // The flags passed in are ignored, and the captured changedFlags are sent with bit 1 set.
        ManagerComposables.content(modifier, enabled, composer, changedFlags or 1)
        return VoidResult.INSTANCE
    }
}
