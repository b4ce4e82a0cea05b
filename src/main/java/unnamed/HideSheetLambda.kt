/*
 * Hides a bottom sheet. If sheetState allows a move to Hidden, a job driven by
 * SheetStateContinuation is launched in scope. Both branches return true, so the request always
 * counts as handled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HideSheetLambda(
    val sheetState: BottomSheetModel,
    val scope: CoroutineScope,
) : LambdaBase(0), Producer<Boolean> {

    override operator fun invoke(): Boolean {
        val handled = if (!sheetState.canChangeTo.invoke(SheetPosition.Hidden)) {
            true
        } else {
            MiscUtils.launchJob(scope, null, null, SheetStateContinuation(sheetState, null), 3)
            true
        }
        return handled
    }
}
