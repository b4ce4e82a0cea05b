package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer whose create, start, stop and destroy callbacks take no owner.
 */
interface ForegroundCallbacks : DefaultLifecycleObserver {
    fun onCreate()
    fun onStart()
    fun onStop()
    fun onDestroy()

    override fun onCreate(owner: LifecycleOwner) = onCreate()
    override fun onStart(owner: LifecycleOwner) = onStart()
    override fun onStop(owner: LifecycleOwner) = onStop()
    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}
