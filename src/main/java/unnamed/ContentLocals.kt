@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.composableLambda as rememberedComposableLambda

/** The local that [ComposableWrapper] provides again around its content. */
val contentLocal = compositionLocalOf<Any?> { null }

/** Content that shows nothing, held where no other content is cached. */
val defaultContentHolder: (Composer, Int) -> Unit = { _, _ -> }

/** The value of [contentLocal] where composer stands. */
fun currentLocalValue(composer: Composer): Any? = composer.consume(contentLocal)

/** Runs content with values provided to it (CompositionLocalProvider as compiled). */
fun provideLocals(values: Array<out ProvidedValue<*>>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.startProviders(values)
    content(composer, (changed shr 3) and 0xe)
    composer.endProviders()
}

/** A composable lambda remembered in composer under key, calling block. */
@Suppress("UNCHECKED_CAST")
fun composableLambda(composer: Composer, key: Int, block: Any): (Composer, Int) -> Unit =
    rememberedComposableLambda(composer, key, true, block) as (Composer, Int) -> Unit

/** Calls content with the change bits it was created with, or skips when nothing changed. */
class ContentInvoker(val content: (Composer, Int) -> Unit, val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, flags and 0xe)
        }
    }
}

/** Content in its own restart group, so it recomposes alone. */
object ComposeContent {
    fun render(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val restarted = composer.startRestartGroup(-1016214235)
        content(restarted, changed and 0xe)
        restarted.endRestartGroup()?.updateScope { next, _ -> render(content, next, changed or 1) }
    }
}

/** A composition local whose provided value becomes a state. */
abstract class ProvidableLocal<T>(val defaultFactory: () -> T) {
    abstract fun provide(value: T, composer: Composer): State<T>
}

/** A state whose value never changes. */
class FixedValueState<T>(override val value: T) : State<T>

/** What a [RememberWrapper] is keyed on. */
interface ContentHolder

/** Remembered for one [ContentHolder]; built again when the source changes. */
class ProvidedValueHolder(val source: ContentHolder)

/** The values of the scope a composed modifier is built in. */
class ScopeValues(val source: Any?) {
    companion object {
        val local = compositionLocalOf { ScopeValues(null) }
    }
}

/** The modifier a composed modifier remembers for its scope's source. */
class RememberedModifier(val source: Any?)
