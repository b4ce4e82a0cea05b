/*
 * Function type taking exactly one typed input and returning a result.
 */
package unnamed

import kotlin.Function

interface OneArgFunction<P1, R> : Function<R> {
    fun invoke(input: P1): R
}
