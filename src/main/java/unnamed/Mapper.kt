/*
 * Contract returning a current snapshot and a merged snapshot from another.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

interface Mapper {
    fun current(): Snapshot
    fun merge(other: Snapshot): Snapshot
}
