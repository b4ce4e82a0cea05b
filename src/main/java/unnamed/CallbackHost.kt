package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** Something that callbacks can be added to. */
interface CallbackHost

/** A callback that a host holds while it is registered. */
interface HostCallback

/** A host that keeps its callbacks in a list. */
class DefaultCallbackHost : CallbackHost {
    val callbacks: MutableList<HostCallback> = mutableListOf()
}

/** A callback added to a host; disposing the effect removes it again. */
class CallbackRegistration(val owner: CallbackHost, val listener: HostCallback) : DisposableEffectResult {
    override fun dispose() {
        (owner as DefaultCallbackHost).callbacks.remove(listener)
    }
}
