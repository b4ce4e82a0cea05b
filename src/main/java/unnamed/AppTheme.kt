package unnamed

import androidx.compose.runtime.internal.ComposableLambda as ComposableLambdaHolder
import androidx.compose.runtime.internal.composableLambdaInstance as createComposableLambda

public object AppTheme {

    /**
     * A var, so it can be reassigned; it initially wraps ThemeContentLambda.
     */
    var theme: ComposableLambdaHolder =
        createComposableLambda(996639038, false, ThemeContentLambda) as ComposableLambdaHolder
}
