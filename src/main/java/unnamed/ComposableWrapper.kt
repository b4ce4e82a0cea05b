/*
 * Runs the given content inside a composition-local scope, where contentLocal is set to the value
 * currently read from the composer.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableWrapper(
    val content: (Composer, Int) -> Unit,
    val flags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The content is wrapped in a keyed composable lambda that calls it with the stored
            // flags.
            provideLocals(
                arrayOf(contentLocal.provides(currentLocalValue(composer))),
                composableLambda(composer, 2115920639, ContentInvoker(content, flags)),
                composer,
                56
            )
        }
    }
}
