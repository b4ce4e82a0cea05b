/*
 * A handle whose dispose takes block out of ObserverRegistry.observers while holding the
 * registry's lock.
 */
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot

class SnapshotObserverHandle(
    private val block: (Set<Any>, Snapshot) -> Unit
) : ObserverHandle {
    override fun dispose() = synchronized(ObserverRegistry.lock) {
        ObserverRegistry.observers -= block
    }
}
