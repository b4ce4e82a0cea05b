/*
 * Holds one shared composable lambda whose empty body ignores all its arguments.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

object ComposeSingletons {
    var cachedContent: ComposableLambda =
        ComposableLambdas.lambdaInstance(1621820099, false) { _: ViewScope, _: Composer, _: Int -> }
}
