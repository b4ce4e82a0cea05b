package unnamed

import kotlin.Function as BaseFunction

interface OneArgFunction<P1, R> : BaseFunction<R> {
    fun invoke(input: P1): R
}
