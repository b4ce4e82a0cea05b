/*
 * Looks up ScheduledThreadPoolExecutor's public setRemoveOnCancelPolicy(boolean) by reflection
 * once, when the companion initializes, keeping null if the lookup throws.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

class RemoveOnCancelPolicyHolder {
    companion object {
        // Null when the method cannot be looked up.
        @JvmField
        val removeOnCancelPolicyMethod: Method? = runCatching {
            ScheduledThreadPoolExecutor::class.java.getMethod(
                    "setRemoveOnCancelPolicy",
                    Boolean::class.javaPrimitiveType)
        }.getOrNull()
    }
}
