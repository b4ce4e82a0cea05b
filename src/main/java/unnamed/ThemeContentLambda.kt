/*
 * Composable body that renders a Surface for the given scope, or skips to the group end when
 * nothing requires recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer
import unnamed.LambdaBase

object ThemeContentLambda : LambdaBase(3), Function3<ThemeScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ThemeScope,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        if (changed and 0x0e == 0) {
            changed =
                changed or if (composer.changed(scope)) 0x04 else 0x02
        }
        // The Surface call is skipped only when the masked flags equal 0x12 and the composer is
        // currently skipping.
        if (changed and 0x5b != 0x12 || !composer.skipping) {
            Surfaces.Surface(scope, null, false, null, 0L, 0L, 0L, 0.0f, composer, changed and 0x0e, 254)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
