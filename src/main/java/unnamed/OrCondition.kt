/*
 * A condition that is true when the state is true; otherwise it calls condition and returns its
 * result.
 */
package unnamed

import androidx.compose.runtime.State

class OrCondition(private val state: State<Boolean>, private val condition: () -> Boolean)
    : () -> Boolean {

    override fun invoke(): Boolean {
        return state.value || condition()
    }
}
