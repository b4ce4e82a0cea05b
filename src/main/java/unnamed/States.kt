package unnamed

import androidx.compose.runtime.MutableState

/** Snapshot state holders, as the compiled lambdas create them. */
object States {
    /** A snapshot state that starts at [value] (Compose's mutableStateOf). */
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
