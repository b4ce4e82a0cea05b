package unnamed

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Callbacks that do nothing, for the slots of Result2Peek and FlowOnEvent that a caller leaves open.
 */
object Actions {
    @JvmField
    val EMPTY: NoAction = NoAction

    @JvmField
    val DEFAULT: NoAction = NoAction

    object NoAction : Action, Consumer<Any?> {
        override fun run() {}

        override fun accept(value: Any?) {}
    }
}
