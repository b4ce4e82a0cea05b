package unnamed

import android.content.Context
import androidx.compose.ui.text.font.AndroidFont as FontSource
import kotlin.Function2 as BinaryFunction
import kotlin.coroutines.Continuation as ContinuationRef
import kotlinx.coroutines.CoroutineScope as ScopeHandle
import unnamed.ContinuationImpl as SuspendBody

@CoroutineDebugInfo(
    c = "androidx.compose.ui.text.font.AndroidFontLoader_androidKt\$loadAsync\$2",
    f = "AndroidFontLoader.android.kt",
    l = [],
    m = "invokeSuspend",
)
class AndroidFontLoadCoroutine(
    val loader: FontSource,
    val appContext: Context,
    completion: ContinuationRef<in AndroidFontLoadCoroutine>?,
) : SuspendBody(2, completion as ContinuationRef<Any?>?), BinaryFunction<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown before loading. The load itself never suspends here.
        CommonExtensions.throwIfFailure(result)
        return FontLoading.load(loader, appContext)
    }

    /**
     * Each start gets a fresh instance that holds the same loader and context.
     */
    override fun create(value: Any?, completion: ContinuationRef<*>): ContinuationRef<VoidResult> {
        return AndroidFontLoadCoroutine(
            loader,
            appContext,
            completion as ContinuationRef<in AndroidFontLoadCoroutine>
        ) as ContinuationRef<VoidResult>
    }

    /**
     * first must be a ScopeHandle, or the cast throws. Otherwise its value is not used.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first as ScopeHandle, second as ContinuationRef<*>) as AndroidFontLoadCoroutine)
            .invokeSuspend(VoidResult.INSTANCE)
    }
}
