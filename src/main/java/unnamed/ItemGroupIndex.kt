/*
 * Indexes key entries by their index and gives each an offset equal to the summed sizes of the
 * entries before it. It also groups entries by key, joined with the content type when one is set.
 * updateGroupSize changes one group's size and moves the offsets of the groups placed at or after
 * it, and setPlacementIndex pins an entry to a given offset.
 */
package unnamed

class ItemGroupIndex(
    val keys: List<KeyInfo>,
    val startIndex: Int
) {
    init {
        require(startIndex >= 0) { "Invalid start index" }
    }

    val itemList = ArrayList<Any?>()
    val groupInfos = HashMap<Int, GroupInfo>()

    var lastGroupIndex = 0

    init {
        // Sizes 2, 3 and 1 give offsets 0, 2 and 5.
        var offset = 0
        repeat(keys.size) {
            val keyInfo = keys[it]
            groupInfos[keyInfo.index] = GroupInfo(it, offset, keyInfo.size)
            offset += keyInfo.size
        }
    }

    val keyToItems: Map<Any?, LinkedHashSet<KeyInfo>> by lazy {
        HashMap<Any?, LinkedHashSet<KeyInfo>>().apply {
            repeat(this@ItemGroupIndex.keys.size) {
                val keyInfo = this@ItemGroupIndex.keys[it]

                // Entries with the same key but different content types fall into separate sets;
                // the LinkedHashSet keeps them in list order.
                val key = if (keyInfo.contentType != null) {
                    JoinedKey(keyInfo.key, keyInfo.contentType)
                } else keyInfo.key
                val set = getOrPut(key) {
                    LinkedHashSet<KeyInfo>()
                }
                set.add(keyInfo)
            }
        }
    }

    fun getItemIndex(keyInfo: KeyInfo): Int {
        val info = groupInfos[keyInfo.index] ?: return -1
        return info.placementIndex
    }

    fun getItemSize(keyInfo: KeyInfo): Int {
        val info = groupInfos[keyInfo.index] ?: return keyInfo.size
        return info.size
    }

    fun setPlacementIndex(keyInfo: KeyInfo, index: Int) {
        // Replaces any stored info with size 0, so getItemSize then returns 0 for this entry.
        groupInfos[keyInfo.index] = GroupInfo(-1, index, 0)
    }

    fun updateGroupSize(index: Int, size: Int): Boolean {
        val groupInfo = groupInfos[index]

        if (groupInfo != null) {
            val placementIndex = groupInfo.placementIndex
            val sizeChange = size - groupInfo.size
            groupInfo.size = size
            // With offsets 0, 2 and 5, growing the first group from 2 to 4 moves the others to 4
            // and 7; a shift that would go below zero is skipped.
            if (sizeChange != 0) {
                // Shift every other group placed at or after this one
                groupInfos.values.forEach { info ->
                    if (info.placementIndex >= placementIndex && info != groupInfo) {
                        val newPlacementIndex = info.placementIndex + sizeChange
                        if (newPlacementIndex >= 0) {
                            info.placementIndex = newPlacementIndex
                        }
                    }
                }
            }
            return true
        } else {
            return false
        }
    }
}
