package unnamed

/**
 * The global state of the snapshots ([Snapshot]): which snapshot each thread is in, the ids of the
 * open snapshots and the pins that keep old state records alive.
 */

/** Guards [openSnapshots] and [pinningTable]. */
internal val lock = Any()

/** A holder of one value for each thread, as the current snapshot is held. */
fun newSnapshotHolder(): ThreadLocal<Any?> = ThreadLocal()

/** The snapshot the current thread is in, or null outside any. */
internal val currentSnapshot = newSnapshotHolder()

/** The ids of the snapshots that are open. */
internal var openSnapshots: IdSet = IdSet.EMPTY

/** The pinned ids: the lowest invalid id of each open snapshot. */
internal val pinningTable = PinningTable()

/** Releases the pin at index; callers hold [lock]. */
internal fun releasePinning(index: Int) {
    pinningTable.remove(index)
}

/** The index of the lowest set bit of bits (64 when none is set). */
internal fun lowestBitIndex(bits: Long): Int = java.lang.Long.numberOfTrailingZeros(bits)

/**
 * A set of snapshot ids: 128 ids from [lowerBound] as two bit sets, and the ids below it, sorted,
 * in [extraIds].
 */
class IdSet(
    val upperBits: Long,
    val lowerBits: Long,
    val lowerBound: Int,
    val extraIds: IntArray?,
) {
    /** This set without id. */
    fun clear(id: Int): IdSet {
        val offset = id - lowerBound
        if (offset in 0 until 64) {
            val mask = 1L shl offset
            if (lowerBits and mask != 0L) return IdSet(upperBits, lowerBits and mask.inv(), lowerBound, extraIds)
        } else if (offset in 64 until 128) {
            val mask = 1L shl (offset - 64)
            if (upperBits and mask != 0L) return IdSet(upperBits and mask.inv(), lowerBits, lowerBound, extraIds)
        } else if (offset < 0 && extraIds != null) {
            val index = extraIds.binarySearch(id)
            if (index >= 0) {
                val remaining = extraIds.filterIndexed { i, _ -> i != index }.toIntArray()
                return IdSet(upperBits, lowerBits, lowerBound, remaining.takeIf { it.isNotEmpty() })
            }
        }
        return this
    }

    companion object {
        val EMPTY = IdSet(0, 0, 0, null)
    }
}

/** Pinned ids, each under the index [add] gave it until [remove] frees the index for reuse. */
class PinningTable {
    private val ids = ArrayList<Int>()
    private val freeIndexes = ArrayDeque<Int>()

    fun add(id: Int): Int {
        val index = freeIndexes.removeFirstOrNull()
        if (index != null) {
            ids[index] = id
            return index
        }
        ids.add(id)
        return ids.size - 1
    }

    fun remove(index: Int) {
        ids[index] = -1
        freeIndexes.addLast(index)
    }
}

/** An object whose reads a snapshot reports to its read observer. */
interface StateObject

/** A snapshot that state can be written in. */
abstract class WritableSnapshot(snapshotId: Int, invalid: IdSet) : Snapshot(snapshotId, invalid)

/**
 * A snapshot that only adds observers to the snapshot it stands over ([parent], or none): it pins
 * nothing, and reads are reported to its observer and, when [mergeParentObservers], to the parent's.
 */
internal class ObserverSnapshot(
    private val parent: WritableSnapshot?,
    specifiedReadObserver: ((Any) -> Unit)?,
    specifiedWriteObserver: ((Any) -> Unit)?,
    private val mergeParentObservers: Boolean,
) : Snapshot(0, IdSet.EMPTY) {

    override val readObserver: ((Any) -> Unit)? =
        merged(specifiedReadObserver, parent?.readObserver.takeIf { mergeParentObservers })

    override val writeObserver: ((Any) -> Unit)? =
        merged(specifiedWriteObserver, parent?.writeObserver.takeIf { mergeParentObservers })

    override val readOnly: Boolean
        get() = parent?.readOnly ?: false

    override fun closeSnapshot() {}

    override fun notifyRead(record: StateObject) {
        readObserver?.invoke(record)
    }

    override fun addNested(snapshot: Snapshot) {
        parent?.addNested(snapshot)
    }

    override fun removeNested(snapshot: Snapshot) {
        parent?.removeNested(snapshot)
    }

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot =
        ObserverSnapshot(parent, merged(readObserver, this.readObserver), writeObserver, false)

    private fun merged(first: ((Any) -> Unit)?, second: ((Any) -> Unit)?): ((Any) -> Unit)? =
        if (first != null && second != null && first !== second) {
            { state -> first(state); second(state) }
        } else {
            first ?: second
        }
}
