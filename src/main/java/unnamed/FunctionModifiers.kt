package unnamed

import kotlin.Function
import kotlin.reflect.KCallable

/**
 * Represents a function together with its modifiers.
 *
 * @param R the *return* type of the function.
 */
interface FunctionModifiers<out R> : KCallable<R>, Function<R> {
    /** Whether the function has the `inline` modifier. */
    val isInline: Boolean

    /** Whether the function has the `external` modifier. */
    val isExternal: Boolean

    /** Whether the function has the `operator` modifier. */
    val isOperator: Boolean

    /** Whether the function has the `infix` modifier. */
    val isInfix: Boolean

    /** Whether the function has the `suspend` modifier. */
    override val isSuspend: Boolean
}
