package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * The registered apply observers of snapshots, guarded by [lock].
 */
object ObserverRegistry {
    val lock = Any()
    var observers: List<(Set<Any>, Snapshot) -> Unit> = emptyList()
}
