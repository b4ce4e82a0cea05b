package unnamed

internal interface IndexedLayoutInfo<V : ItemBase> : LayoutInfo {
    /**
     * Index range of the items this layout info covers.
     */
    val startIndex: Int
    val endIndex: Int
}
