package unnamed

import unnamed.StateObject

abstract class Snapshot(snapshotId: Int, invalid: IdSet) {

    /** Something told of what happens in snapshots. */
    interface Observer

    companion object {
        /**
         * Runs [block] in a snapshot that reports reads to [readObserver]. Without an observer the block runs directly.
         */
        fun <T> runInSnapshot(
            readObserver: ((Any) -> Unit)?,
            block: () -> T
        ): T {
            // No observer means nothing to report, so no snapshot is created or pinned.
            if (readObserver == null) {
                return block()
            }
            // A current read-only snapshot gets a nested child; with none or a writable one, an
            // ObserverSnapshot wraps it.
            val current = currentSnapshot.get() as Snapshot?
            val snapshot = if (current != null && current !is WritableSnapshot) {
                if (readObserver == null) {
                    return block()
                }
                current.takeNestedSnapshot(readObserver)
            } else {
                ObserverSnapshot(current as? WritableSnapshot, readObserver, null, true)
            }
            // Inner finally restores the previous current snapshot even if block throws; outer
            // finally always releases the pin.
            try {
                val previous = snapshot.pushCurrent()
                try {
                    return block()
                } finally {
                    snapshot.popCurrent(previous)
                }
            } finally {
                snapshot.markDisposed()
            }
        }
    }

    /**
     * Id of the snapshot.
     */
    open var snapshotId: Int = snapshotId

    /**
     * Whether this snapshot has been disposed
     */
    var disposed = false

    /**
     * The current invalid set of this snapshot
     */
    open var invalid: IdSet = invalid

    /**
     * Index of this snapshot in the pinning table, or -1 when it is not pinned.
     */
    var pinnedIndex: Int

    /**
     * Id 0 is never pinned and keeps -1.
     */
    init {
        this.pinnedIndex =
            if (snapshotId == 0) -1
            else {
                // Pin the lowest invalid id, or this snapshot's own id when no id is invalid
                val invalidIds = this.invalid
                var lowestId = snapshotId
                val extraIds = invalidIds.extraIds
                if (extraIds != null) {
                    // The first extra id is taken as the lowest and checked before the bit sets.
                    lowestId = extraIds[0]
                } else if (invalidIds.lowerBits != 0L) {
                    // Example: lowerBound 100, lowerBits 0b1000 gives bit index 3, pinning id 103.
                    lowestId = invalidIds.lowerBound + lowestBitIndex(invalidIds.lowerBits)
                } else if (invalidIds.upperBits != 0L) {
                    // Upper bits sit 64 ids above lowerBound; upperBits 1 with lowerBound 100 pins
                    // 164.
                    lowestId = invalidIds.lowerBound + 64 + lowestBitIndex(invalidIds.upperBits)
                }
                // The table add returns the index stored in pinnedIndex.
                synchronized(lock) {
                    pinningTable.add(lowestId)
                }
            }
    }

    abstract val readObserver: ((Any) -> Unit)?

    abstract val writeObserver: ((Any) -> Unit)?

    abstract val readOnly: Boolean

    abstract fun closeSnapshot()

    /**
     * Removes the snapshot from the open set and releases its pinned index.
     */
    fun dispose() {
        // Unlink and release happen under one lock so no other thread sees a half-disposed
        // snapshot.
        synchronized(lock) {
            // Remove the snapshot from the open set
            unlink()
            // Release the pinned index
            releaseNow()
        }
    }

    open fun unlink() {
        // The result of clear is assigned back to openSnapshots.
        openSnapshots = openSnapshots.clear(this.snapshotId)
    }

    /**
     * Marks the snapshot as disposed and releases its pinned index.
     */
    open fun markDisposed() {
        // Sets the flag and releases the pin but leaves the id in the open set.
        disposed = true
        synchronized(lock) {
            release()
        }
    }

    abstract fun notifyRead(record: StateObject)

    /**
     * Set the snapshot as the currently active snapshot. Returns the previously active snapshot.
     */
    fun pushCurrent(): Snapshot? {
        val previous = currentSnapshot.get() as Snapshot?
        currentSnapshot.set(this)
        return previous
    }

    fun popCurrent(it: Snapshot?) {
        currentSnapshot.set(it)
    }

    /**
     * Callers hold lock; release itself does not take it.
     */
    fun release() {
        val currentIndex = pinnedIndex

        // If the snapshot has already been released do a noop
        if (currentIndex >= 0) {
            // Setting -1 makes a second release a no-op.
            releasePinning(currentIndex)
            pinnedIndex = -1
        }
    }

    open fun releaseNow() {
        release()
    }

    abstract fun addNested(snapshot: Snapshot)
    abstract fun removeNested(snapshot: Snapshot)

    abstract fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot
}
