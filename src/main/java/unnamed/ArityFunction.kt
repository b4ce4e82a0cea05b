/*
 * Function type that reports how many parameters it accepts through arity.
 */
package unnamed

import kotlin.Function

interface ArityFunction<out R> : Function<R> {
    val arity: Int
}
