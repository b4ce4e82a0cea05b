/*
 * Iterates the children of one group in a table, and refuses to start if the table's version
 * changed since the parent iterator was made.
 */
package unnamed

import java.util.ConcurrentModificationException
import unnamed.TableGroup

class ListIterable(val parent: TableIterator, val position: Int) :
    TableGroup, Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        val table = parent.table
        val version = table.version
        if (version != parent.expectedVersion) throw ConcurrentModificationException()
        val start = position
        // Children run from start + 1 to start plus the group size, so a group at 4 of size 3
        // gives startIndex 5 and endIndex 7.
        val end: Int = FloatFormat.groupSize(table.groups, start) + start
        return TableIterator(table = table, startIndex = start + 1, endIndex = end)
    }
}
