package unnamed

/**
 * A screen that shows a loaded list (ListPresenter): the loading overlay, then the items.
 */
interface ItemListView {
    fun setLoading(loading: Boolean)

    fun showItems(items: List<*>)
}
