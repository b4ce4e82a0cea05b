package unnamed

import io.reactivex.functions.Action

/**
 * RxJava's stock functions under the names the repositories use.
 */
object Functions {
    /** Does nothing. */
    @JvmField
    val defaultAction: Action = io.reactivex.internal.functions.Functions.EMPTY_ACTION
}
