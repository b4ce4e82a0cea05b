package unnamed

interface OneArgFunction<P1, R> : BaseFunction<R> {
    fun invoke(input: P1): R
}
