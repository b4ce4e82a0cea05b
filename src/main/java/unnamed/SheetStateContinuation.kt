package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that hides [sheetState] (launched by [HideSheetLambda]); [completion] is the
 * continuation of a caller, if any.
 */
class SheetStateContinuation(
    val sheetState: BottomSheetModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
