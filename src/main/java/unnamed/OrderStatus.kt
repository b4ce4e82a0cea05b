package unnamed

/**
 * Status of an order as the API names it; any other value is UNKNOWN.
 */
enum class OrderStatus {
    DRAFT, ACTIVE, PICKUP, RIDE, FINISHED, CANCELLED, EXPIRED, ABORTED, UNKNOWN;

    /** The status in lower case, as the crash log's event names carry it. */
    val statusName: String get() = name.lowercase()

    /** Published and not closed yet: searching, driver arriving or riding. */
    val isRunning: Boolean get() = this == ACTIVE || this == PICKUP || this == RIDE

    fun isDraft(): Boolean = this == DRAFT

    /** Closed, whichever way it ended. */
    fun isFinished(): Boolean = this == FINISHED || this == CANCELLED || this == EXPIRED || this == ABORTED

    companion object {
        fun fromValue(value: String?): OrderStatus = values().firstOrNull { it.name == value } ?: UNKNOWN

        fun parse(value: String?): OrderStatus = fromValue(value)
    }
}
