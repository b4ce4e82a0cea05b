package unnamed

/**
 * One frame of keyed entries, as [FrameUpdater] reads it.
 */
internal class FrameData(val frames: List<Frame>) {
    class Frame(
        val key: String,
        val date: Long,
        val tps: Long,
        val position: Long,
        val reversed: Boolean,
        val cooldown: Long,
        val guess: Boolean,
        val guessOffset: Long
    )
}

internal data class EntryKey(val key: String)

/**
 * Turns a stored position into the one that is reported.
 */
internal fun interface PositionCalculator {
    fun s(position: Long): Long
}

internal data class UpdatedEntry(
    val key: String,
    val date: Long,
    val tps: Long,
    val reversed: Boolean,
    val previousSeconds: Long,
    val previousPosition: Long,
    val previousPinned: Boolean,
    val cooldown: Long,
    val guess: Boolean,
    val guessOffset: Long
)

internal class UpdateResult(val changes: Map<EntryKey, UpdatedEntry>, val frameData: FrameData)
