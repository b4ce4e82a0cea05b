package unnamed

/**
 * Status of an order as the API names it; any other value is UNKNOWN.
 */
enum class OrderStatus {
    DRAFT, ACTIVE, PICKUP, RIDE, FINISHED, CANCELLED, EXPIRED, ABORTED, UNKNOWN;

    companion object {
        fun fromValue(value: String?): OrderStatus = values().firstOrNull { it.name == value } ?: UNKNOWN

        fun parse(value: String?): OrderStatus = fromValue(value)
    }
}
