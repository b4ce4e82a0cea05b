package unnamed

import androidx.compose.runtime.State as StateRef

class OrCondition(private val state: StateRef<Boolean>, private val condition: () -> Boolean)
    : () -> Boolean {

    override fun invoke(): Boolean {
        // While state.value is true, condition() is never called.
        return state.value || condition()
    }
}
