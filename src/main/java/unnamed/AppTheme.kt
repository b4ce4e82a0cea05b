/*
 * Holds a public, replaceable composable lambda instance whose body is ThemeContentLambda.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public object AppTheme {

    var theme: ComposableLambda =
        composableLambdaInstance(996639038, false, ThemeContentLambda) as ComposableLambda
}
