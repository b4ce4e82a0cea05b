@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

/** A replaceable group, under the name the compiled lambdas open it with. */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.endGroup() = endReplaceableGroup()

/** What rememberedValue gives where nothing is remembered yet (Composer.Empty). */
val Composer.Companion.emptyValue: Any get() = Composer.Empty

/** The value of local where composer stands. */
fun <T> androidx.compose.runtime.CompositionLocal<T>.current(composer: Composer): T = composer.consume(this)
