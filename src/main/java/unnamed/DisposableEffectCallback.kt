/*
 * Effect body that, when invoked, adds the listener to the host's callback list and returns a
 * registration naming both.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

import kotlin.jvm.internal.Lambda

/**
 * Adds [listener] to [owner] and returns a [CallbackRegistration] holding both.
 */
class DisposableEffectCallback(
    private val owner: CallbackHost,
    private val listener: HostCallback,
) : Lambda<CallbackRegistration>(1), (DisposableEffectScope) -> CallbackRegistration {
    /**
     * Throws ClassCastException if owner is not a DefaultCallbackHost.
     */
    override fun invoke(scope: DisposableEffectScope): CallbackRegistration {
        (owner as DefaultCallbackHost).callbacks.add(listener)
        return CallbackRegistration(owner, listener)
    }
}
