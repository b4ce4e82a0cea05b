package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Creates the composable lambdas that compiled singletons hold (key, tracked flag, body).
 */
object ComposableLambdas {
    fun lambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)

    /** The same instance as [lambdaInstance], for the singletons that call it create. */
    fun create(key: Int, tracked: Boolean, block: Any): ComposableLambda = lambdaInstance(key, tracked, block)
}
