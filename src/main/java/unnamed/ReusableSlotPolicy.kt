package unnamed

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy

/**
 * Compose's SubcomposeSlotReusePolicy under the names the lazy layouts' policy uses: which of the
 * slots that left the screen stay for reuse, and which can take another's content.
 */
interface ReusableSlotPolicy : SubcomposeSlotReusePolicy {
    fun retainSlots(slotIds: SlotIdSet)

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        retainSlots(SlotIdSet(slotIds))
    }

    /** The ids of the reusable slots; removing one through the iterator disposes of its slot. */
    class SlotIdSet(private val slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) : Iterable<Any?> {
        override fun iterator(): MutableIterator<Any?> = slotIds.iterator()
    }
}

/** Gives the key of the content (its type) that a slot id shows. */
fun interface ViewHolderKeyFactory {
    fun getKey(slotId: Any?): Any?
}
