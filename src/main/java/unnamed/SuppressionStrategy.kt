/*
 * Attaches a suppressed exception to a throwable through reflection. Throwable.addSuppressed is
 * looked up once, when the nested object is first used. Subclasses may override both this and the
 * random source.
 */
package unnamed

import kotlin.random.Random

import java.lang.reflect.Method

internal open class SuppressionStrategy {
    protected object AddSuppressedLookup {
        internal val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.firstOrNull {
                it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                        it.parameterTypes[0] == Throwable::class.java
            }
            // getSuppressed is looked up, but the result is not kept
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no matching method was found, the call does nothing.
        AddSuppressedLookup.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun defaultRandom(): Random = FallbackRandom()
}
