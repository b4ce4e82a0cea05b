package unnamed

/**
 * Receives an updated list of items.
 */
interface ItemsListener {

    // Method: onItemsChanged(Ljava/util/List;)V
    fun onItemsChanged(items: List<AddressSelection>)
}
