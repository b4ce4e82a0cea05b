package unnamed

/**
 * Places all [items] except [excluded] in the given scope, then places [excluded] last, if any.
 */
class ForEachExcept(items: MutableList<PlacedChild>, excluded: PlacedChild?) : (Placement.Scope) -> Unit {

    private val items: MutableList<PlacedChild>
    private val excluded: PlacedChild?

    init {
        this.items = items
        this.excluded = excluded
    }

    override fun invoke(scope: Placement.Scope) {
        // Size is read once, so the list must not change while placing.
        val size = this.items.size
        var i = 0
        while (i < size) {
            val item = this.items[i]
            // Compared by identity: an equal but distinct item is still placed here.
            if (item !== this.excluded) {
                item.place(scope)
            }
            ++i
        }
        // Placed last even when absent from items; null adds nothing.
        this.excluded?.place(scope)
    }
}
