/*
 * Coroutine body for an asynchronous Android font load. invokeSuspend first rethrows a failed
 * resume result, then returns FontLoading.load for the captured font and context. create copies
 * the loader and context into a new instance bound to the given completion. invoke builds such an
 * instance and runs its body straight away with VoidResult.INSTANCE as the resume value.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.font.AndroidFont
import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ContinuationImpl

@CoroutineDebugInfo(
    c = "androidx.compose.ui.text.font.AndroidFontLoader_androidKt\$loadAsync\$2",
    f = "AndroidFontLoader.android.kt",
    l = [],
    m = "invokeSuspend",
)
class AndroidFontLoadCoroutine(
    val loader: AndroidFont,
    val appContext: Context,
    completion: Continuation<in AndroidFontLoadCoroutine>?,
) : ContinuationImpl(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Any?): Any? {
        // A failure delivered on resume is thrown here, before any loading starts.
        CommonExtensions.throwIfFailure(result)
        return FontLoading.load(loader, appContext)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<VoidResult> {
        return AndroidFontLoadCoroutine(
            loader,
            appContext,
            completion as Continuation<in AndroidFontLoadCoroutine>
        ) as Continuation<VoidResult>
    }

    /**
     * first must be a CoroutineScope, or the cast throws. Otherwise its value is not used.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first as CoroutineScope, second as Continuation<*>) as AndroidFontLoadCoroutine)
            .invokeSuspend(VoidResult.INSTANCE)
    }
}
