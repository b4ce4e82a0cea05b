/*
 * Limits and matches reusable slots by the key the ViewHolderKeyFactory gives each slot id.
 */
package unnamed

class SlotReusePolicy(factory: ViewHolderKeyFactory) : ReusableSlotPolicy {

    private val factory: ViewHolderKeyFactory
    private val slotCounts = mutableMapOf<Any?, Int>()

    init {
        this.factory = factory
    }

    // Keeps at most MAX_POOLED slots for each factory key and drops the rest.
    override fun retainSlots(slotIds: ReusableSlotPolicy.SlotIdSet) {
        // Counts restart on each call, so the cap holds per pass: nine ids sharing one key keep
        // the first seven and remove the last two.
        slotCounts.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val factoryKey = factory.getKey(slotId)
            val count = slotCounts[factoryKey] ?: 0
            if (count == MAX_POOLED) {
                iterator.remove()
            } else {
                slotCounts[factoryKey] = count + 1
            }
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        // Slots match only when their keys are equal.
        return factory.getKey(slotId) == factory.getKey(reusableSlotId)
    }

    companion object {
        private const val MAX_POOLED = 7
    }
}
