/*
 * Turns each batch of frames into an ordered map of updated entries, pairing each frame's current
 * values with those remembered from earlier calls. Memory lives in entries across calls: a
 * reversed frame is remembered and any other frame forgets its key.
 */
package unnamed

internal class FrameUpdater {
  private val entries = mutableMapOf<EntryKey, TrackedEntry>()

  fun update(frameData: FrameData, positionCalculator: PositionCalculator): UpdateResult {
    val changes: MutableMap<EntryKey, UpdatedEntry> = LinkedHashMap(frameData.frames.size)
    frameData.frames.forEach { frame ->
      val previous = entries[EntryKey(frame.key)]
      val (prevSeconds, prevPosition, prevPinned) =
        if (previous == null) {
          Triple(frame.date, frame.tps, false)
        } else {
          // The stored position is passed through positionCalculator.s before use.
          Triple(previous.secondsToOppose, positionCalculator.s(previous.position), previous.pinned)
        }

      changes[EntryKey(frame.key)] = UpdatedEntry(
        frame.key, frame.date, frame.tps, frame.reversed,
        prevSeconds, prevPosition, prevPinned,
        frame.cooldown, frame.guess, frame.guessOffset
      )

      if (frame.reversed) {
        // Only reversed frames reach here, so the stored pinned flag is always true.
        entries[EntryKey(frame.key)] = TrackedEntry(frame.date, frame.position, frame.reversed)
      } else {
        entries.remove(EntryKey(frame.key))
      }
    }
    return UpdateResult(changes, frameData)
  }

  data class TrackedEntry(val secondsToOppose: Long, val position: Long, val pinned: Boolean)
}
