package unnamed

/**
 * An object that represents a place search query.
 */
data class PlaceSearch(
    val addressType: AddressType,
    val term: String
)
