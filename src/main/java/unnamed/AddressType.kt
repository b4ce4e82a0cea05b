package unnamed

/**
 * Which address of an order is meant: the pickup, the dropoff, the one being edited now (TARGET),
 * or none.
 */
enum class AddressType {
    PICKUP, DROPOFF, TARGET, NONE;

    fun isPickup(): Boolean = this == PICKUP

    fun isDropoff(): Boolean = this == DROPOFF

    fun isNone(): Boolean = this == NONE
}
