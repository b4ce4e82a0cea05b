package unnamed

public object AppTheme {

    /**
     * A var, so it can be reassigned; it initially wraps ThemeContentLambda.
     */
    var theme: ComposableLambdaHolder =
        createComposableLambda(996639038, false, ThemeContentLambda) as ComposableLambdaHolder
}
