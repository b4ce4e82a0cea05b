package unnamed

/**
 * The groups of a composition, five ints a group with the group's size (itself and all its
 * descendants, in groups) at offset 3; [version] counts the changes made to it.
 */
class GroupTable {
    var groups = IntArray(0)
    var version = 0
}

/** The size of the group at address: itself and all its descendants. */
fun FloatFormat.groupSize(groups: IntArray, address: Int): Int = groups[address * 5 + 3]

/** A group of a slot table, which iterates its child groups. */
interface TableGroup : Iterable<Any?>

/**
 * Iterates the sibling groups from startIndex to endIndex of table, failing when the table changed
 * since the iterator was made.
 */
class TableIterator(val table: GroupTable, startIndex: Int, private val endIndex: Int) : Iterator<Any?> {
    val expectedVersion = table.version
    private var index = startIndex

    override fun hasNext(): Boolean = index < endIndex

    override fun next(): Any? {
        if (table.version != expectedVersion) throw ConcurrentModificationException()
        val group = index
        index += FloatFormat.groupSize(table.groups, group)
        return ListIterable(this, group)
    }
}

/** A keyed group that a recomposition found: its key and content type, index and size. */
class KeyInfo(val key: Any?, val contentType: Any?, val index: Int, val size: Int)

/** Where a group is placed among the new groups, and its size. */
class GroupInfo(val index: Int, var placementIndex: Int, var size: Int)
