package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * The Facebook SDK's crash shield under the name its pieces here call: a class that once threw
 * is switched off, and what it throws is handed to the shield.
 */
object SafeCall {
    /** Set once the crash shield is switched on (DispatchingToggle kind 14). */
    @JvmField
    var initialized = false

    @JvmStatic
    fun isDisabled(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun handleThrowable(throwable: Throwable, owner: Any) = CrashShieldHandler.handleThrowable(throwable, owner)
}
