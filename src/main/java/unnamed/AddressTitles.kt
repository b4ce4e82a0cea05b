package unnamed

/**
 * Mode of an order as the API names it; any other value is TAXI.
 */
enum class AddressTitles {
    TAXI, DELIVERY, SHOPPING;

    companion object {
        fun fromValue(value: String?): AddressTitles = values().firstOrNull { it.name == value } ?: TAXI

        fun parse(value: String?): AddressTitles = fromValue(value)
    }
}
