package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Material's SnackbarHost (a stand-in, as Compose material is not served), called as compiled code
 * calls it (bit 1 of defaults: modifier, bit 2: snackbar). It shows the state's current snackbar
 * through [snackbar], by default [AppTheme.theme].
 */
object Snackbars {
    fun host(
        state: SnackbarState,
        modifier: Modifier?,
        snackbar: ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val content = if (defaults and 4 != 0 || snackbar == null) AppTheme.theme else snackbar
        val body: @Composable () -> Unit = {
            Box(modifier ?: Modifier) {
                state.currentSnackbarData?.let { content(it, androidx.compose.runtime.currentComposer, 0) }
            }
        }
        ComposableLambdas.lambdaInstance(-1092749232, true, body).invoke(composer, 1)
    }
}
