/*
 * Composable lambdas created once and shared. Three of them draw nothing and only skip their group
 * when allowed; snackbarHostContent draws Snackbars.host for a SnackbarState.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableSingletons {
    @JvmField
    var emptyContent: ComposableLambda = ComposableLambdas.create(
        2069405901,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            // Reached only when changed masked with 0xb equals 2 and the composer is skipping, for
            // example changed 2; otherwise the empty body just ends.
            composer.skipToGroupEnd()
        }
    } as ComposableLambda

    @JvmField
    var emptySecondaryContent: ComposableLambda = ComposableLambdas.create(
        -231850563,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }
    } as ComposableLambda

    @JvmField
    var snackbarHostContent: ComposableLambda = ComposableLambdas.create(
        -147687984,
        false
    ) { state: SnackbarState, composer: Composer, changed: Int ->
        var flags = changed
        // When the state bits under 0xe are zero, they are filled from composer.changed(state): 4
        // if the state changed, 2 if not.
        if ((flags and 0xe) == 0) {
            flags = flags or if (composer.changed(state)) 4 else 2
        }
        // Skips only when the bits under 0x5b equal 18. For example, flags 2 from an unchanged
        // state gives 2, so the host is still drawn.
        if ((flags and 0x5b) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            Snackbars.host(state, null, null, composer, flags and 0xe, 6)
        }
        Unit
    } as ComposableLambda

    @JvmField
    var emptyTrailingContent: ComposableLambda = ComposableLambdas.create(
        -900670499,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        }
    } as ComposableLambda
}
