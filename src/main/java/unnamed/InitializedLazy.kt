package unnamed

import java.io.Serializable

/**
 * A lazy value that is already there; SynchronizedLazy is serialized as one.
 */
class InitializedLazy<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
