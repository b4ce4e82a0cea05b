package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateUtils {
    /** A snapshot state holding value (compose's mutableStateOf). */
    fun <T> createStateRef(value: T): MutableState<T> = mutableStateOf(value)
}
