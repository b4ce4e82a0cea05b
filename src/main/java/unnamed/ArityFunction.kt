package unnamed

import kotlin.Function as BaseFunction

interface ArityFunction<out R> : BaseFunction<R> {
    val arity: Int
}
